/*
 * Loads one programme and its detail into two observable fields, which the tab presenters read
 * through DetailCoordinator, and plays or records that programme on request. setValues may be
 * called again for another programme. recordManager is built in onCreate and keeps the shown
 * programme's isRecorded in step with recording changes until onDestroy.
 */
package tv.melnolia.android.ui.detail

import android.os.Bundle
import androidx.databinding.ObservableField
import javax.inject.Inject
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.DetailRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.Detail
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.subscribeSafe

class DetailPresenter : BasePresenter<DetailFragment, Any, DetailPresenter.ViewModel>(), DetailCoordinator {

    @Inject lateinit var detailRepo: DetailRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject override lateinit var channelRepo: ChannelRepository
    @Inject lateinit var recordedDao: RecordedDao

    override val detail = ObservableField<Detail>()
    override val epgDetail = ObservableField<Epg>()

    private lateinit var recordManager: RecordManager

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // For a change to the shown programme, isRecorded comes from the given programme, or else
        // from toDelete; toDelete true with no programme gives false. notifyChange then refreshes
        // bindings on epgDetail.
        recordManager = RecordManager(recordedRepository, model, rxBus, resources) { callback -> withView { callback(this) } }
            .updateCallback { recorded, epg ->
                epgDetail.get()?.takeIf { it.id == recorded.id_broadcast }?.let {
                    it.isRecorded = epg?.isRecorded ?: !recorded.toDelete
                    epgDetail.notifyChange()
                }
            }
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    /**
     * Loads the programme (paired with the given channel when it shows it) and its detail. A
     * programme missing from the EPG fails the loading; a missing detail leaves it without one.
     */
    override fun setValues(broadcastId: Long, channelId: Long) {
        // The channel from channelId is kept only when its id_epg equals the programme's
        // channelId; for a programme with channelId 12, that channel's id_epg must be 12. toSingle
        // turns an empty lookup into an error, which sets epgDetail to null.
        epgRepo.getEpgById(broadcastId)
            .map { epg ->
                channelRepo.getChannelById(channelId)
                    ?.takeIf { it.id_epg?.toLong() == epg.channelId }
                    ?.let { epg.channel = it }
                epg.channel?.currentEpg = epg
                epg
            }
            .toSingle()
            .applyViewModel(viewModel)
            .subscribeSafe(onError = { epgDetail.set(null) }) { epgDetail.set(it) }
            .attach()

        // Runs alongside the programme load, in no set order with it. On failure an empty Detail
        // is stored, so bindings still get a value.
        detailRepo.getDetail(broadcastId)
            .subscribeSafe(onError = { detail.set(Detail()) }) { detail.set(it) }
            .attach()
    }

    fun onPlayClicked() = epgDetail.get()?.let { play(it) }

    fun onPlayFromBeginningClicked() = epgDetail.get()?.let { play(it, true) }

    fun onRecordClicked() = epgDetail.get()?.let { record(it) }

    override fun play(epg: Epg, fromBeginning: Boolean) {
        // A programme that has not started has no play type, so the click does nothing.
        val type = epg.playFromType(fromBeginning) ?: return
        withView { unlock(epg.isLocked) { navigateToPlayer(epg, type) } }
    }

    override fun record(epg: Epg) {
        // Without a paired channel there is nothing to record on, so the call does nothing.
        val channel = epg.channel ?: return
        recordManager.saveOrDeleteWithoutChannel(epg.asRecorded(channel))
    }

    override fun onDestroy() {
        super.onDestroy()
        recordManager.destroy()
    }

    inner class ViewModel : LoadingViewModel() {
        val detail get() = this@DetailPresenter.detail
        val epg get() = epgDetail
    }
}
