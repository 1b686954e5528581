package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.model.entity.Epg

@Singleton
class EpgRepository @Inject constructor(
        private val epgDao: EpgDao,
        private val channelDao: ChannelDao,
        private val recordedDao: RecordedDao,
        private val context: Context,
        private val recentlyWatchedDao: RecentlyWatchedDao
) {

    /**
     * The programme paired with the first channel showing its EPG (HD first).
     */
    fun getEpgById(id: Long): Maybe<Epg> =
        epgDao.getMaybeEpgById(id).map { epg ->
            epg.channel = channelDao.getFirstChannelWithEpgId(epg.channelId).blockingGet()
            epg
        }

    /** Programmes of an EPG channel running between from and to (epoch seconds), by start. */
    fun getEpgsByChannelInRange(channelId: Long, from: Long, to: Long): Maybe<List<Epg>> =
        epgDao.getEpgsByChannelInRange(channelId, from, to)
}
