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
import tv.melnolia.common.util.now

@Singleton
class EpgRepository @Inject constructor(
        private val epgDao: EpgDao,
        private val channelDao: ChannelDao,
        private val recordedDao: RecordedDao,
        private val context: Context,
        private val recentlyWatchedDao: RecentlyWatchedDao
) {

    /**
     * Every broadcast of the programme with this name, in start order, each paired with the first
     * channel showing it.
     */
    fun getEpisodes(name: String): Maybe<List<Epg>> =
        epgDao.getEpgsByName(name).map { epgs ->
            epgs.onEach { it.channel = channelDao.getFirstChannelWithEpgId(it.channelId).blockingGet() }
        }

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
    /**
     * The programme running now on each EPG channel.
     */
    fun getCurrentEpgs(): Maybe<List<Epg>> = epgDao.getCurrentEpgs(TimeUnit.MILLISECONDS.toSeconds(now))

    /**
     * Programmes that can be played now (running, or in the archive of the last day), highest
     * rated first, each title once, each paired with its channel.
     */
    fun getBestRated(limit: Int): Maybe<List<Epg>> = Maybe.fromCallable {
        val to = TimeUnit.MILLISECONDS.toSeconds(now)
        val from = to - TimeUnit.DAYS.toSeconds(1)
        channelDao.getDistinctChannels().flatMap { channel ->
            epgDao.getEpgsByChannelInRange(channel.id_epg?.toLong() ?: -1L, from, to).blockingGet(emptyList())
                .filter { it.csfd > 0 && it.isPlayable }
                .onEach { it.channel = channel }
        }
            .sortedByDescending { it.csfd }
            .distinctBy { it.name }
            .take(limit)
    }

    /**
     * Programmes of a genre that can be played now (running, or in the archive of the last day),
     * the latest first, each title once, each paired with its channel.
     */
    fun getByGenre(genreId: Long, limit: Int): Maybe<List<Epg>> = Maybe.fromCallable {
        val to = TimeUnit.MILLISECONDS.toSeconds(now)
        epgDao.getEpgsByGenreInRange(genreId, to - TimeUnit.DAYS.toSeconds(1), to).blockingGet(emptyList())
            .filter { it.isPlayable }
            .sortedByDescending { it.startTimestamp }
            .distinctBy { it.name }
            .take(limit)
            .onEach { it.channel = channelDao.getFirstChannelWithEpgId(it.channelId).blockingGet() }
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
