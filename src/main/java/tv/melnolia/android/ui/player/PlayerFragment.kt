/*
 * Hosts the video player screen. Initializing the binding attaches the presenter's player manager
 * to the layout's player view through an ExoMobileDelegate, which is built from the OSD and menu
 * views, and then sets up the bottom panel list. On pause playback stops; on resume the player is
 * re-attached if the manager was released, and the presenter restarts. Public entry points set the
 * presenter's channel and play-from type before starting live or archive playback. Orientation
 * updates are pushed to the delegate and expand the player in landscape while something is
 * playing.
 */
package tv.melnolia.android.ui.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import nucleus5.factory.RequiresPresenter
import timber.log.Timber
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentPlayerBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.view.base.PercentageLinearLayoutManager
import tv.melnolia.android.view.dashboard.DashboardSmallItemDecoration
import tv.melnolia.android.view.osd.MenuView
import tv.melnolia.android.view.osd.OsdView
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.player.delegates.LoaderDelegate.LoaderType

@RequiresPresenter(PlayerPresenter::class)
class PlayerFragment : BaseFragment<PlayerPresenter, FragmentPlayerBinding>() {

    private val isLandscape: Boolean
        get() = !isPortrait()

    var overrideFullscreen = false

    override fun onCreateLayout(): Int {
        return R.layout.fragment_player
    }

    override
    /**
     * Runs with the binding as receiver, both on first layout and from reinitialize. It looks
     * views up through requireView(), so it must only run once the fragment's view exists.
     */
    fun FragmentPlayerBinding.initialize() {

        with(this@PlayerFragment.presenter) {
            playerManager.attachToPlayer(
                this@initialize.player,
                ExoMobileDelegate(
                    this@initialize.player,
                    this@PlayerFragment.presenter,
                    requireView().findViewById<OsdView>(R.id.sliding_layout),
                    requireView().findViewById<MenuView>(R.id.menu_view),
                    config,
                    rxBus
                )
            )
        }

        setTabletLayoutManager()
    }

    /**
     * Returns without doing anything when the fragment has no context; otherwise it gives the
     * bottom panel a PercentageLinearLayoutManager each time it runs.
     */
    private fun setTabletLayoutManager() {

        with(binding) {

            getContext()?.let {

                requireView().findViewById<RecyclerView>(R.id.rv_bottom_panel).layoutManager =
                    PercentageLinearLayoutManager(it)

                // Run again when a released player is re-attached; add the spacing only once
                if (requireView().findViewById<RecyclerView>(R.id.rv_bottom_panel).itemDecorationCount == 0) requireView().findViewById<RecyclerView>(R.id.rv_bottom_panel).addItemDecoration(
                    DashboardSmallItemDecoration(
                        requireView().findViewById<RecyclerView>(R.id.rv_bottom_panel).context.resources
                            .getDimensionPixelSize(R.dimen.small_dashboard_item_space)
                    )
                )

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The presenter is notified before the manager stops playback.
        presenter.onPause()
        presenter.playerManager.stop(false)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaching must come first so that restart acts on an initialized player manager.
        reinitialize()
        presenter.restart()
        resources.configuration.isPortrait()
    }


    override fun onDestroy() {
        // The presenter tears down its player before the base fragment's own destruction runs.
        disassemble()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * A null configuration does nothing. Example: a landscape configuration sets the delegate's
     * isPortrait to false and, if playingType is not NONE, calls setExpanded(true).
     */
    fun newConfiguration(newConfig: Configuration?) {
        Timber.w("Configuration has changed! PlayerFragment")
        newConfig?.isPortrait()?.let { portrait ->
            presenter.playerManager.exoHandler.delegate.isPortrait = portrait
            // In landscape a playing player takes the whole screen
            if (presenter.playingType != LoaderType.NONE) presenter.setExpanded(!portrait)
        }
    }

    fun stop() {
        presenter.stop()
    }

    private fun disassemble() {
        presenter.disassemble()
    }

    private fun reinitialize() {
        // The guard keeps initialize from attaching a second delegate to a player that is still
        // live.
        if (presenter.playerManager.isReleased) {
            presenter.playerManager.initialize()
            binding.initialize()
        }
    }

    fun dropContent() {
        presenter.dropContent()
    }

    /**
     * Does nothing when the fragment is not attached to an activity; otherwise it only asks the
     * activity for landscape orientation.
     */
    fun forceFullscreen() {
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Nothing happens when the Epg has no channel. For NONE the channel and type are stored but no
     * playback starts; BEGINNING and ARCHIVE both go to playArchive.
     */
    fun navigateToPlayer(epg: Epg, playFromType: PlayFromType) {

        with(presenter) {

            epg.channel?.let { channel ->
                this.channel = paired(channel, epg)
                this.playingFromType = playFromType
                if (playFromType == PlayFromType.LIVE) {
                    playLive()
                } else if (playFromType == PlayFromType.ARCHIVE ||
                    playFromType == PlayFromType.BEGINNING
                ) {
                    playArchive()
                }
            }
        }
    }

    /**
     * Always plays live and marks the play-from type as LIVE.
     */
    fun navigateToPlayer(channel: Channel) {
        with(presenter) {
            this.channel = channel
            this.playingFromType = PlayFromType.LIVE
            playLive()
        }
    }

    /**
     * Replaces the presenter's channel only when sameAs matches it and live playback is on; any
     * other call is ignored.
     */
    fun updatePlayerIfPlayingLive(channel: Channel) {
        if (presenter.channel.sameAs(channel) && presenter.isLive())
            presenter.channel = channel
    }

    companion object {
        /**
         * navigateToPlayer maps LIVE to live playback and BEGINNING or ARCHIVE to archive
         * playback, and starts nothing for NONE.
         */
        enum class PlayFromType {
            LIVE,
            BEGINNING,
            ARCHIVE,
            NONE
        }
    }
}
