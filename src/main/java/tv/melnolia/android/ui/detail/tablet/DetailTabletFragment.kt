/*
 * Shows one broadcast's details on a tablet, with a horizontal episodes list and a similar-items
 * list, and hands all data loading to DetailTabletPresenter. The companion factories pack a
 * broadcast id, channel id and focus flag into the arguments. onCreate reads them back and passes
 * them to presenter.setValues. updateWith and onReinstated later feed the presenter new or stored
 * values and refresh the view model's portrait flag. Both lists share one pair of touch
 * coordinates, which decides whether a drag stays in the list or goes back to the parent.
 */
package tv.melnolia.android.ui.detail.tablet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDetailTabletBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.detail.SelectChannelDialog
import tv.melnolia.android.util.youtubeId
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.retain
import tv.melnolia.android.view.base.PercentageLinearLayoutManager
import tv.melnolia.android.view.dashboard.DashboardSmallItemDecoration
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.SearchSimilarEpg

@RequiresPresenter(DetailTabletPresenter::class)
class DetailTabletFragment : BaseFragment<DetailTabletPresenter, FragmentDetailTabletBinding>() {

    /**
     * Kept so a repeated show dismisses the previous dialog before replacing it; hiding dismisses
     * it but keeps the reference.
     */
    private var dialog: SelectChannelDialog? = null

    /**
     * Layout managers are set first, then both lists get the same item spacing from one dimension
     * resource.
     */
    override fun FragmentDetailTabletBinding.initialize() {
        setTabletLayoutManager()

        with(binding) {
            detailTabletEpisodesList.addItemDecoration(
                DashboardSmallItemDecoration(
                    detailTabletEpisodesList.context.resources.getDimensionPixelSize(
                        R.dimen.small_dashboard_item_space
                    )
                )
            )
            detailTabletSimilarList.addItemDecoration(
                DashboardSmallItemDecoration(
                    detailTabletSimilarList.context.resources.getDimensionPixelSize(
                        R.dimen.small_dashboard_item_space
                    )
                )
            )
        }

        prepareRVListeners()
    }

    override fun onCreateLayout(): Int = R.layout.fragment_detail_tablet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait flag is set before any values reach the presenter.
        presenter.viewModel.isPortrait.set(isPortrait())

        // -1L marks a missing argument: no arguments at all, or no key, both give -1. Without a
        // broadcast id the presenter gets no values; a missing channel id is still passed on as
        // -1.
        val broadcastId = arguments?.getLong(BROADCAST_ID, -1L) ?: -1L
        val channelId = arguments?.getLong(CHANNEL_ID, -1L) ?: -1L
        // Defaults to false, which is what the Recorded factory produces, since it never puts this
        // key.
        val shouldFocus = arguments?.getBoolean(SHOULD_FOCUS) ?: false

        if (broadcastId == -1L) return

        presenter.setValues(broadcastId, channelId, shouldFocus)
    }

    fun showSelectChannelDialog() {
        val ctx = context ?: return
        dialog?.dismiss()
        dialog = SelectChannelDialog(ctx, R.style.BottomDialog, presenter, presenter.viewModel)
        dialog?.show()
    }

    fun hideSelectChannelDialog() {
        dialog?.dismiss()
    }

    companion object {

        private const val BROADCAST_ID = "broadcast_id"
        private const val CHANNEL_ID = "channel_id"
        private const val SHOULD_FOCUS = "should_focus"

        private const val DETAIL_STATE_UP = 1
        private const val DETAIL_STATE_DOWN = 2

        /**
         * Each factory builds the argument bundle that onCreate reads back, then applies retain()
         * to the new fragment.
         */
        fun with(epg: Epg) = DetailTabletFragment().apply {
            arguments = Bundle().apply {
                putLong(BROADCAST_ID, epg.id)
                putLong(CHANNEL_ID, epg.channelId)
                putBoolean(SHOULD_FOCUS, true)
            }
        }.retain()

        fun with(epg: SearchSimilarEpg) = DetailTabletFragment().apply {
            arguments = Bundle().apply {
                putLong(BROADCAST_ID, epg.id)
                putLong(CHANNEL_ID, epg.channelId)
                putBoolean(SHOULD_FOCUS, true)
            }
        }.retain()

        /**
         * Recorded ids are converted with toLong, and no focus flag is stored.
         */
        fun with(recorded: Recorded) = DetailTabletFragment().apply {
            arguments = Bundle().apply {
                putLong(BROADCAST_ID, recorded.id_broadcast.toLong())
                putLong(CHANNEL_ID, recorded.id_channel.toLong())
            }
        }.retain()

        /**
         * Dispatches on runtime type; the smart cast picks the typed overload above. Any other
         * type throws.
         */
        fun with(any: Any) = when (any) {
            is Epg -> with(any)
            is SearchSimilarEpg -> with(any)
            is Recorded -> with(any)
            else -> throw IllegalArgumentException("Unimplemented object $any")
        }

    }

    /**
     * The episodes list gets a manager with explicit numeric settings and the similar list uses
     * the defaults; requestLayout makes the new managers take effect.
     */
    private fun setTabletLayoutManager() = with(binding) {
        detailTabletEpisodesList.layoutManager =
            PercentageLinearLayoutManager(context, 2, 3, 3, 2)
        detailTabletSimilarList.layoutManager = PercentageLinearLayoutManager(context)
        detailTabletEpisodesList.requestLayout()
        detailTabletSimilarList.requestLayout()
    }

    /**
     * Rebuilding here lets the managers measure again for the new configuration; the portrait flag
     * is not refreshed on this path.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setTabletLayoutManager()
    }

    // Vertical movement (in px) after which the parent may take over the gesture
    private val Y_BUFFER = 10
    /**
     * Both list listeners share these and overwrite them on every intercepted event, so each delta
     * is measured from the previous event, not from ACTION_DOWN.
     */
    private var preX = 0f
    private var preY = 0f

    // Horizontal drags stay with the list; clearly vertical drags are handed back to the parent
    private fun prepareRVListeners() = with(binding) {
        // Example with the last point at (100,200): a move to (108,205) gives dx 8 > dy 5, so the
        // list keeps the drag. A move to (102,215) gives dy 15 > 10, so the parent may intercept.
        // A move to (102,206) matches neither branch, so the earlier request stays in force.
        detailTabletSimilarList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Blocking the parent at once makes sure the first moves reach the list
                        // before any direction is known.
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (Math.abs(e.x - preX) > Math.abs(e.y - preY)) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else if (Math.abs(e.y - preY) > Y_BUFFER) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                preX = e.x
                preY = e.y
                // Always false: the list never takes over the gesture here, it only steers whether
                // the parent may intercept.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

        // Same steering as the similar list, with the same threshold and the same shared
        // coordinates.
        detailTabletEpisodesList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (Math.abs(e.x - preX) > Math.abs(e.y - preY)) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else if (Math.abs(e.y - preY) > Y_BUFFER) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                preX = e.x
                preY = e.y
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    /**
     * URLs without a YouTube id open with a plain view intent. Otherwise the app scheme is tried
     * first, and the web watch URL is used if no activity handles it.
     */
    fun openVideo(trailerUrl: String) {
        val youtubeId = trailerUrl.youtubeId
        if (youtubeId == null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl)))
        } else {
            val appUri = Uri.parse("vnd.youtube:$youtubeId")
            val webUri = Uri.parse("https://youtube.com/watch?v=$youtubeId")
            val appIntent = Intent(Intent.ACTION_VIEW, appUri)
            val webIntent = Intent(Intent.ACTION_VIEW, webUri)
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }
    }

    /**
     * Sends the presenter's own stored values back to it; does nothing while detached from a
     * context.
     */
    override fun onReinstated() {
        context ?: return
        presenter.viewModel.isPortrait.set(isPortrait())
        presenter.setValues(
            presenter.broadcastId,
            presenter.channelId,
            presenter.shouldFocus
        )
    }

    private fun updateWith(epg: Epg) {
        presenter.setValues(epg.id, epg.channelId, true)
    }

    private fun updateWith(epg: SearchSimilarEpg) {
        // The fourth argument is true only when total_count > 1, for example 3 gives true and 1
        // gives false.
        presenter.setValues(epg.id, epg.channelId, true, epg.total_count > 1)
    }

    /**
     * Focus is false, the same as the Recorded factory leaves it.
     */
    private fun updateWith(recorded: Recorded) {
        presenter.setValues(
            recorded.id_broadcast.toLong(),
            recorded.id_channel.toLong(),
            false
        )
    }

    /**
     * Unlike the factory with(Any), an unknown type is ignored here. The portrait flag is
     * refreshed after the presenter update, and only when a context is present.
     */
    fun updateWith(any: Any) {
        when (any) {
            is Epg -> updateWith(any)
            is SearchSimilarEpg -> updateWith(any)
            is Recorded -> updateWith(any)
        }
        context ?: return
        presenter.viewModel.isPortrait.set(isPortrait())
    }

}
