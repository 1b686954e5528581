package tv.melnolia.android.ui.home

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityHomeBinding
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.dashboard.DashboardFragment
import tv.melnolia.android.ui.epg.EpgFragment
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.android.ui.recording.RecordingFragment
import tv.melnolia.android.ui.search.SearchFragment
import tv.melnolia.android.util.findPlayer
import tv.melnolia.android.util.isTablet
import tv.melnolia.common.model.rxbus.NewConfiguration
import tv.melnolia.common.util.Config

/**
 * The shell after login: a player on top (hidden until a channel plays, then a 16:9 strip), the
 * section chosen in the bottom navigation below it (Dashboard, Live, EPG, Search, Recordings) and,
 * for Live, the channel groups in the toolbar.
 */
@RequiresPresenter(HomePresenter::class)
class HomeActivity : BaseActivity<HomePresenter, ActivityHomeBinding>() {

    @Inject lateinit var config: Config

    companion object {
        private const val SECTION_TAG = "home_section"

        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreateLayout() = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_player, PlayerFragment())
                .commitNow()
            showSection(R.id.navigation_dashboard)
        }
        supportFragmentManager.addOnBackStackChangedListener { updateToolbar() }
    }

    /** The player follows the device's turns. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.rxBus.post(NewConfiguration(newConfig))
    }

    override fun ActivityHomeBinding.initialize() {
        homeBottomNavigation.setOnNavigationItemSelectedListener {
            showSection(it.itemId)
            true
        }
        backToolbar.setOnClickListener { onBackPressed() }
    }

    /**
     * Replaces the content with the section's fragment, dropping any detail opened over it.
     */
    fun showSection(@IdRes itemId: Int) {
        val fragment: Fragment = when (itemId) {
            R.id.navigation_live -> LiveFragment()
            R.id.navigation_epg -> if (isTablet()) EpgFragment() else ObsoleteEpgFragment()
            R.id.navigation_search -> SearchFragment()
            R.id.navigation_recording -> RecordingFragment()
            else -> DashboardFragment()
        }
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, fragment, SECTION_TAG)
            .commitNow()
        binding.homeBottomNavigation.menu.findItem(itemId)?.isChecked = true
        binding.tvHomeToolbar.text = binding.homeBottomNavigation.menu.findItem(itemId)?.title
        binding.rvGroups.visibility = if (itemId == R.id.navigation_live) View.VISIBLE else View.GONE
        updateToolbar()
    }

    /** A detail opened over a section shows the back arrow and hides the player's info button. */
    private fun updateToolbar() {
        val detailShown = supportFragmentManager.backStackEntryCount > 0
        binding.backToolbar.visibility = if (detailShown) View.VISIBLE else View.GONE
        findPlayer()?.presenter?.playerManager?.exoHandler?.delegate?.isDetailVisible(detailShown)
    }

    /** The player area shows while something plays; the section takes the rest. */
    fun showPlayer(visible: Boolean) {
        binding.homePlayer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A small player keeps its 16:9 shape at half the width. */
    fun setPlayerSmall(small: Boolean) {
        binding.homePlayer.updateConstraints { width = if (small) binding.homeConstraint.width / 2 else 0 }
    }

    /**
     * An expanded player takes the whole screen: toolbar, groups, section and navigation hide, and
     * the offline indicator stays below it.
     */
    fun setPlayerExpanded(expanded: Boolean) {
        val others = if (expanded) View.GONE else View.VISIBLE
        with(binding) {
            listOf(appBarLayout, homeContainer, llHomeBottomNavigation).forEach { it.visibility = others }
            homePlayer.translationZ = if (expanded) 1f else 0f
            homePlayer.updateConstraints {
                if (expanded) width = 0
                dimensionRatio = if (expanded) null else "H,16:9"
                bottomToBottom = if (expanded) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    private fun View.updateConstraints(change: ConstraintLayout.LayoutParams.() -> Unit) {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply(change)
    }

    /**
     * The shown fragment may handle back itself; otherwise a detail opened over a section closes,
     * and on a section the activity finishes.
     */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.home_container) as? BaseFragment<*, *>
        if (current?.onBackPressed() == true) return
        super.onBackPressed()
        (supportFragmentManager.findFragmentById(R.id.home_container) as? BaseFragment<*, *>)?.onReinstated()
    }
}
