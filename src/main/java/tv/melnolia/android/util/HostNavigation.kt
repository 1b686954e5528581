package tv.melnolia.android.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment
import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.android.ui.player.PlayerFragment.Companion.PlayFromType
import tv.melnolia.common.model.entity.Epg

/**
 * Plays the programme in the player the host activity holds: live while it runs, otherwise from
 * the archive.
 */
fun Fragment.playInHost(epg: Epg) {
    activity?.findPlayer()?.navigateToPlayer(epg, if (epg.live) PlayFromType.LIVE else PlayFromType.ARCHIVE)
}

/**
 * The player the host activity holds, if any.
 */
fun FragmentActivity.findPlayer(): PlayerFragment? =
    supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull()

/**
 * Shows the detail of an Epg, SearchSimilarEpg or Recorded in the container (by default in place
 * of this fragment), back returning to what it showed; tablets get the one-screen detail.
 */
fun Fragment.openDetailInHost(any: Any, container: Int? = (view?.parent as? View)?.id) {
    container ?: return
    val detail = if (resources.isTablet()) DetailTabletFragment.with(any) else DetailFragment.with(any)
    fragmentManager?.beginTransaction()
        ?.replace(container, detail)
        ?.addToBackStack(null)
        ?.commit()
}
