package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.model.entity.ApiGetPeoplemeterBody
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.RecentlyWatched
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.now

/**
 * Broadcasts watched on this account: what the peoplemeter answers (ApiServices.getPeoplemeter)
 * plus positions reached here that are still to be sent (ApiServices.sendPeoplemeter).
 */
@Singleton
class RecentlyWatchedRepository @Inject constructor(
        private val recentlyWatchedDao: RecentlyWatchedDao,
        private val epgRepository: EpgRepository,
        private val channelRepository: ChannelRepository,
        private val recordedDao: RecordedDao,
        private val context: Context
) {

    /**
     * Newest first, each as its programme (when the EPG holds it) with the position reached.
     */
    fun getRecentlyWatched(): Maybe<List<Epg>> =
        recentlyWatchedDao.getAll().map { rows ->
            rows.mapNotNull { row ->
                epgRepository.getEpgById(row.broadcastId).blockingGet()?.apply {
                    recentlyWatchedId = row.broadcastId
                    lastPositionProgress = if (duration <= 0) 0
                        else (TimeUnit.SECONDS.toMillis(row.currentOffset) * 100 / duration).toInt().coerceIn(0, 100)
                }
            }
        }

    /**
     * Keeps the peoplemeter's answer. Positions added here more than one send interval ago have
     * been sent by now, so the answer stands for them.
     */
    fun store(answer: ApiGetPeoplemeterBody) {
        recentlyWatchedDao.removeLocallyAddedItems(seconds() - Constants.RECENTLY_WATCHED_SEND_TO_SERVER_INTERVAL_SECONDS)
        recentlyWatchedDao.insert(answer.broadcasts.values.toList())
    }

    /**
     * A position (seconds from the start) reached in a programme, kept until the peoplemeter has it.
     */
    fun watched(epg: Epg, currentOffset: Long) {
        recentlyWatchedDao.insert(RecentlyWatched(epg.id, epg.channelId, currentOffset, seconds(), true))
    }

    private fun seconds() = TimeUnit.MILLISECONDS.toSeconds(now)
}
