/*
 * Singleton-scoped repository over the local recordings table. Both reads shown return the DAO's
 * Maybe as it is, with no network call or mapping.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.Config

@Singleton
class RecordedRepository @Inject constructor(
        private val recordedDao: RecordedDao,
        private val apiServices: ApiServices,
        private val channelRepository: ChannelRepository,
        private val config: Config,
        private val recentlyWatchedDao: RecentlyWatchedDao
) {

    /**
     * Looks up the recording of one broadcast; a Room Maybe completes without a value when no row
     * matches.
     */
    fun getMaybeRecordByBroadcastId(broadcastId: Long): Maybe<Recorded> =
        recordedDao.getMaybeRecordByBroadcastId(broadcastId)

    /** Every recording, newest first. */
    fun getAllRecords(): Maybe<List<Recorded>> = recordedDao.getAll()
}
