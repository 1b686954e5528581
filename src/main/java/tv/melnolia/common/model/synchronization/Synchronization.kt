/*
 * Runs the whole sync on the calling thread with blocking calls and writes the answers into Room
 * tables and Config. The steps depend on their order. syncBase stores the settings whose EPG hour
 * limits syncEpg reads. Channels are inserted before the EPG id queries are built from them.
 * Recordings are refreshed before syncEpg marks recorded broadcasts. run returns only through
 * finish, which posts the outcome event.
 */
package tv.melnolia.common.model.synchronization

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgIdQueryDao
import tv.melnolia.common.data.database.GenreDao
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.database.TipDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.model.entity.ApiChanges
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiSettingsResponse
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgIdQuery
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.Tip
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.now

/**
 * One whole sync with the backend, run by SyncAdapter on the sync thread: settings into Config,
 * channels, groups and recordings (only what getChanges names, after the first sync), genres,
 * then the EPG days of the window through the red cache, today first. Posts SyncDayFinishedEvent
 * after each day and SyncFinishedEvent(RET_SYNC_*) with the outcome.
 */
@Singleton
class Synchronization @Inject constructor(
        private val config: Config,
        private val apiDetailServices: ApiDetailServices,
        private val epgDao: EpgDao,
        private val channelDao: ChannelDao,
        private val recordedDao: RecordedDao,
        private val genreDao: GenreDao,
        private val apiServices: ApiServices,
        private val groupChDao: GroupChDao,
        private val groupChannelDao: GroupChannelDao,
        private val tipDao: TipDao,
        private val rxBus: RxBus,
        private val context: Context,
        private val epgIdQueryDao: EpgIdQueryDao,
        private val epgIdQueryRepository: EpgIdQueryRepository
) {

    companion object {
        // What run() returns to SyncAdapter
        const val SYNC_SUCCESSFUL = 0
        /**
         * Soft errors are the two worth a retry: no connection and I/O failures. The logout code
         * and every other failure are hard.
         */
        const val SYNC_SOFT_ERROR = 1
        const val SYNC_HARD_ERROR = 2

        // SyncFinishedEvent.type
        const val RET_SYNC_SUCCESS = 0
        const val RET_SYNC_NO_INTERNET = 1
        const val RET_SYNC_ERROR_SERVER = 2
        const val RET_SYNC_ERROR_RESPOSNE = 3
        const val RET_SYNC_USER_LOGOUT = 4

        private const val TIP_COUNT = 10
    }

    /**
     * Blocks until the sync ends. Network faults are soft errors (worth a retry); a refused token
     * or an error answer is hard.
     */
    @Synchronized
    fun run(): Int {
        // Checked before any request, so with no connection nothing is deleted or fetched.
        if (!isConnected()) return finish(SYNC_SOFT_ERROR, SyncFinishedEvent(RET_SYNC_NO_INTERNET))
        return try {
            val event = SyncFinishedEvent(RET_SYNC_SUCCESS)
            // The server timestamp is held here and stored only after genres and the EPG succeed,
            // so a failed run asks again for changes since the last complete sync.
            val timestamp = syncBase(event)
            // Genres are replaced on every run, whatever getChanges reports.
            genreDao.deleteAll()
            genreDao.insert(apiDetailServices.getGenres().blockingGet())
            syncEpg()
            config.lastBaseApiSyncTimestamp = timestamp
            config.syncComplete = true
            finish(SYNC_SUCCESSFUL, event)
        } catch (e: Exception) {
            Timber.w(e, "Synchronization failed")
            // blockingGet wraps checked exceptions such as IOException
            val error = if (e.cause is IOException) e.cause else e
            // An I/O failure maps to ERROR_SERVER; NO_INTERNET is used only for the connectivity
            // check before the sync.
            when {
                error is IOException -> finish(SYNC_SOFT_ERROR, SyncFinishedEvent(RET_SYNC_ERROR_SERVER))
                // Only the logout HTTP code signs the user out; any other HTTP code or exception
                // reports the server's message, if it can be read.
                error is HttpException && error.code() == Constants.HTTP_CODE_LOGOUT ->
                    finish(SYNC_HARD_ERROR, SyncFinishedEvent(RET_SYNC_USER_LOGOUT))
                else -> finish(SYNC_HARD_ERROR, SyncFinishedEvent(RET_SYNC_ERROR_RESPOSNE, errorMessage(error)))
            }
        }
    }

    private fun finish(result: Int, event: SyncFinishedEvent): Int {
        // Posts before returning, so listeners get the event before the caller sees the code.
        rxBus.post(event)
        return result
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * The "message" of an error answer, or null (the caller then shows a generic text).
     */
    private fun errorMessage(error: Throwable?): String? = try {
        (error as? HttpException)?.response()?.errorBody()?.string()
            ?.let { JSONObject(it).optString("message") }?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        // A body that cannot be read or parsed yields null instead of a second exception; a
        // missing or empty message also gives null.
        null
    }

    /**
     * Settings, channels with their groups, and recordings: all of them on the first sync, later
     * only the kinds getChanges reports changed since the last one. Gives the server's timestamp.
     */
    private fun syncBase(event: SyncFinishedEvent): Long {
        val body = ApiDefaultBody(config.token)
        // Requested even on a full sync, because its timestamp is the one stored after success.
        val changes = apiServices.getChanges(ApiChanges(config.token, config.lastBaseApiSyncTimestamp)).blockingGet()
        // Everything is refreshed when no sync timestamp is stored yet or the channel table is
        // empty.
        val all = config.lastBaseApiSyncTimestamp <= 0 || channelDao.getChannelsCount() == 0L
        // A null changed list counts as every kind changed. Example: changed = ["pvrs"] on a later
        // sync refreshes only the recordings.
        fun changed(kind: String) = all || changes.changed?.contains(kind) != false

        if (changed("settings")) {
            storeSettings(apiServices.getSettings(body).blockingGet().settings)
        }
        // Both kinds reload channels and groups together, since group rows embed the channel data.
        if (changed("sources") || changed("channel_groups")) {
            syncChannels(body)
            event.hasChannelsSettingsChanged = true
        }
        if (changed("pvrs")) {
            recordedDao.deleteAll()
            recordedDao.insert(apiServices.getRecords(body).blockingGet().pvrs)
            event.hasRecordedChanged = true
        }
        return changes.timestamp
    }

    private fun storeSettings(settings: ApiSettingsResponse) = with(settings) {
        // syncEpg's day window comes from the two EPG hour limits stored here.
        config.locale = language
        config.epgHoursBack = maximum_epg_view_back_in_hours
        config.epgHoursForward = maximum_epg_view_forward_in_hours
        config.redCacheUrl = red_cache_url
        config.channelLogoUrl = channel_logo_source_url
        config.channelLogoUrlSuffix = channel_logo_url_suffix_template
        config.supervisorUrl = content_source_supervisor_url
        config.supervisorUrlSuffix = content_source_supervisor_generate_url_sufix
        config.pvrEnabled = pvr_enabled
        config.pvrTotalMinutes = pvr_total_minutes
        config.streamThumbnailUrl = stream_thumbnails_source_url
        config.streamThumbnailUrlSuffix = stream_thumbnails_url_suffix_template
        config.peoplemeterUrl = peoplemeter_url
        config.subscriberId = id_subscriber
    }

    /**
     * Channels get the protocol order; each group's channels become group_channel rows in their
     * order. The EPG id queries are rebuilt from the channels, one per catchup length.
     */
    private fun syncChannels(body: ApiDefaultBody) {
        val answer = apiServices.getChannels(body).blockingGet()
        // toMutableList gives every channel its own copy of the protocol order.
        val channels = answer.channels.onEach { it.order = answer.linear_protocol_order.toMutableList() }
        // Full replacement: channels missing from the answer are gone after this.
        channelDao.deleteAll()
        channelDao.insert(channels)

        val groups = apiServices.getChannelGroups(body).blockingGet().channel_groups
        // Lets each group row embed its channel; an item whose id is not among the channels gets a
        // null channel.
        val byId = channels.associateBy { it.id }
        groupChDao.deleteAll()
        groupChDao.insert(groups)
        groupChannelDao.deleteAll()
        // The index in the group's list becomes order_channel. A null id lets Room generate the
        // key, and a group without an id is stored under 0.
        groupChannelDao.insert(groups.flatMap { group ->
            group.channels.orEmpty().mapIndexed { index, item ->
                GroupChannel(null, item.id, group.id ?: 0L, index).apply { channel = byId[item.id] }
            }
        })
        groupChannelDao.deleteAllUnusedChannels()

        val locked = channels.filter { it.parental_lock?.enabled == true }.mapNotNull { it.id_epg }.toSet()
        epgIdQueryDao.deleteAll()
        // An empty Maybe yields no queries. Example: catchup length 7 covering id_epg 3 and 5,
        // with 5 locked, gives epg_ids "3,5" and the flag false.
        epgIdQueryDao.insert(channelDao.getDistinctCatchupLength().blockingGet(emptyList()).map { catchup ->
            val ids = channelDao.getDistinctEpgIdsWithCatchupLength(catchup.catchup_length).blockingGet(emptyList()).map { it.id_epg }
            EpgIdQuery(null, catchup.catchup_length, ids.joinToString(","), ids.none { it in locked })
        })
    }

    /**
     * The days from epgHoursBack before now to epgHoursForward after it, nearest to today first.
     */
    private fun syncEpg() {
        val today = dayStart(now)
        // Hours become whole days, truncated: 50 hours back gives -2, and 23 gives 0.
        val back = -TimeUnit.HOURS.toDays(config.epgHoursBack.toLong()).toInt()
        val forward = TimeUnit.HOURS.toDays(config.epgHoursForward.toLong()).toInt()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Read after syncBase has refreshed the recordings, so new recordings are marked.
        val recorded = recordedDao.fetchAll().map { it.id_broadcast }.toSet()
        // Queries with no ids are not sent.
        val queries = epgIdQueryRepository.getEpgIdQueries().filter { it.epg_ids.isNotEmpty() }

        // Stable sort by distance from today: the range -2..1 runs 0, -1, 1, -2.
        for (offset in (back..forward).sortedBy { Math.abs(it) }) {
            val day = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DAY_OF_MONTH, offset) }
            val epgs = queries.flatMap { query ->
                val answer = apiDetailServices.getEpg(format.format(day.time), query.epg_ids).blockingGet()
                // The last answer that names an image server wins.
                answer.image_server?.let { config.imageServer = it }
                // Deleted broadcasts are removed before the day's rows are inserted.
                answer.deleted_broadcast_ids.orEmpty().forEach { epgDao.delete(Epg(id = it)) }
                answer.items.orEmpty() + answer.broadcasts.orEmpty()
            }
            epgs.forEach { it.isRecorded = it.id in recorded }
            epgDao.insert(epgs)
            // Only today's rows feed the tips; todaySynced is set once today is stored.
            if (offset == 0) {
                storeTips(epgs)
                config.todaySynced = true
            }
            rxBus.post(SyncDayFinishedEvent(day.timeInMillis))
        }
        // Stored in seconds, only after every day has been fetched.
        config.lastEpgSyncTimestamp = TimeUnit.MILLISECONDS.toSeconds(now)
    }

    /**
     * Today's best rated programmes still to come become tips; a tip keeps its first day, and
     * tips older than a day are dropped.
     */
    private fun storeTips(today: List<Epg>) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(now)
        // The cut-off is one day before now, in seconds.
        tipDao.deleteTipsOlderThan(seconds - TimeUnit.DAYS.toSeconds(1))
        // Example: with 15 rated programmes still running or to come, the 10 best are picked.
        // Those already stored as tips are skipped, so their first-added time stays.
        today.filter { it.endMillis > now && it.csfd > 0 }
            .sortedByDescending { it.csfd }
            .take(TIP_COUNT)
            .filter { tipDao.getTipWithId(it.id) == null }
            .forEach { tipDao.insert(Tip(it.id, seconds, 0)) }
    }
}
