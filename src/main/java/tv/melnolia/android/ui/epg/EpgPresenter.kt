package tv.melnolia.android.ui.epg

import io.reactivex.disposables.Disposable
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

/**
 * Today's channels and programmes for the EPG library view. It has nothing injected: the
 * repositories are handed to load by its fragment.
 */
class EpgPresenter {

    val adapter = EpgAdapter(this)

    /* told when a programme cell is tapped */
    var programListener: (Epg) -> Unit = {}

    fun load(channelRepo: ChannelRepository, epgRepo: EpgRepository): Disposable =
        channelRepo.getAllChannels()
            .toSingle(emptyList())
            .flatMap { epgRepo.getEpgsForDay(it, dayStart(now)) }
            .subscribeSafe { adapter.data = it }

    fun onProgramClicked(epg: Epg) = programListener(epg)
}
