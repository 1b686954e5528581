/*
 * Holds the parental unlock flag and keeps recordings in step between the server, the recorded
 * table and the EPG. Each recording change calls the server first and touches the local tables
 * only after it answers. It then updates the matching EPG row through markRecorded. The returned
 * Maybe is cold: nothing is sent until it is subscribed.
 */
package tv.melnolia.common.model

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.ApiAddRecord
import tv.melnolia.common.model.entity.ApiDeleteRecord
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.IsUnlockedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config

@Singleton
class ModelImpl @Inject constructor(
        epgRepository: EpgRepository,
        channelRepository: ChannelRepository,
        settingsRepository: SettingsRepository,
        recordedRepository: RecordedRepository,
        private val recordedDao: RecordedDao,
        private val epgDao: EpgDao,
        private val rxBus: RxBus,
        channelDao: ChannelDao,
        private val apiServices: ApiServices,
        epgRepo: EpgRepository,
        private val config: Config,
        recentlyWatchedDao: RecentlyWatchedDao
) : Model {

    override var isUnlocked: Boolean = false
        set(value) {
            field = value
            // Posted on every assignment, even when the value does not change; the initial false
            // posts nothing.
            rxBus.post(IsUnlockedEvent(value))
        }

    override fun addToRecords(recorded: Recorded): Maybe<Epg> =
        apiServices.addRecord(ApiAddRecord(config.token, recorded))
            .flatMapMaybe {
                // Copies the server's id, playable flag and expiry into the caller's object before
                // storing it, so the caller sees the server values too.
                recorded.id = it.id
                recorded.playable = it.playable
                recorded.date_expired = it.date_expired
                recordedDao.insert(recorded)
                // Completes empty when the broadcast is not in the EPG, although the recording is
                // already stored by then.
                markRecorded(recorded.id_broadcast, true)
            }

    override fun deleteRecord(recorded: Recorded): Maybe<Epg> =
        apiServices.deleteRecord(ApiDeleteRecord(config.token, recorded.id))
            .flatMapMaybe {
                // Room deletes by primary key, so the caller's id must match the stored row.
                recordedDao.delete(recorded)
                markRecorded(recorded.id_broadcast, false)
            }

    private fun markRecorded(broadcastId: Long, isRecorded: Boolean): Maybe<Epg> =
        epgDao.getMaybeEpgById(broadcastId).map {
            it.isRecorded = isRecorded
            epgDao.update(it)
            it
        }
}
