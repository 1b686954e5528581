package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.model.entity.Channel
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

    /**
     * The programmes overlapping the day starting at dayStartMillis for each channel, in the
     * channels' order; each programme is paired with its channel.
     */
    fun getEpgsForDay(channels: List<Channel>, dayStartMillis: Long): Single<Map<Channel, List<Epg>>> =
        Single.fromCallable {
            val from = TimeUnit.MILLISECONDS.toSeconds(dayStartMillis)
            val to = from + TimeUnit.DAYS.toSeconds(1)
            channels.associateWithTo(LinkedHashMap<Channel, List<Epg>>()) { channel ->
                epgDao.getEpgsByChannelInRange(channel.id_epg?.toLong() ?: channel.id, from, to)
                    .blockingGet(emptyList())
                    .onEach { it.channel = channel }
            }
        }
}
