/*
 * Hosts LivePresenter's channel list and hands a chosen channel to the player found in the host
 * activity; with no activity or no player, play does nothing.
 */
package tv.melnolia.android.ui.live

import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentLiveBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.findPlayer
import tv.melnolia.common.model.entity.Channel

@RequiresPresenter(LivePresenter::class)
class LiveFragment : BaseFragment<LivePresenter, FragmentLiveBinding>() {

    override fun onCreateLayout() = R.layout.fragment_live

    /**
     * Hands the channel to the player the host activity holds.
     */
    fun play(channel: Channel) {
        activity?.findPlayer()?.navigateToPlayer(channel)
    }
}
