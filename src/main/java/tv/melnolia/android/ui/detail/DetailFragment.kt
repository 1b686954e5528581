/*
 * Phone detail screen for one programme. The programme is read from the arguments written by with
 * and loaded once in onCreate, and updateWith can swap in another one later. Both paths end in
 * presenter.setValues, with -1 meaning no channel. The three tabs are set up in initialize.
 */
package tv.melnolia.android.ui.detail

import android.os.Bundle
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDetailBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.SearchSimilarEpg

/**
 * Programme detail on a phone: a header with play / record and the About, Episodes and Similar
 * tabs.
 */
@RequiresPresenter(DetailPresenter::class)
class DetailFragment : BaseFragment<DetailPresenter, FragmentDetailBinding>() {

    override fun onCreateLayout() = R.layout.fragment_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val broadcastId = arguments?.getLong(BROADCAST_ID, -1L) ?: -1L
        // With no broadcast id there is nothing to load. A presenter that already holds a
        // programme is not reloaded when the fragment is created again.
        if (broadcastId == -1L || presenter.epgDetail.get() != null) return
        presenter.setValues(broadcastId, arguments?.getLong(CHANNEL_ID, -1L) ?: -1L)
    }

    override fun FragmentDetailBinding.initialize() {
        val pager = DetailPager(childFragmentManager, resources)
        detailPager.adapter = pager
        detailTabs.setupWithViewPager(detailPager)
        pager.update(AboutFragment(), EpisodesFragment(), SimilarFragment())
    }

    /**
     * Shows another programme in this screen; unknown types are ignored.
     */
    fun updateWith(any: Any) {
        // A SearchSimilarEpg carries no channel, so it always loads with -1. A Recorded supplies
        // its own broadcast and channel ids.
        when (any) {
            is Epg -> presenter.setValues(any.id, any.channel?.id ?: -1L)
            is SearchSimilarEpg -> presenter.setValues(any.id, -1L)
            is Recorded -> presenter.setValues(any.id_broadcast, any.id_channel)
        }
    }

    companion object {
        private const val BROADCAST_ID = "broadcast_id"
        private const val CHANNEL_ID = "channel_id"

        /**
         * The detail of an Epg, SearchSimilarEpg or Recorded; other types throw an
         * IllegalArgumentException.
         */
        fun with(any: Any) = DetailFragment().apply {
            // Maps types the same way as updateWith, except that an unknown type throws here
            // instead of being ignored.
            val (broadcastId, channelId) = when (any) {
                is Epg -> any.id to (any.channel?.id ?: -1L)
                is SearchSimilarEpg -> any.id to -1L
                is Recorded -> any.id_broadcast to any.id_channel
                else -> throw IllegalArgumentException("Unimplemented object $any")
            }
            arguments = Bundle().apply {
                putLong(BROADCAST_ID, broadcastId)
                putLong(CHANNEL_ID, channelId)
            }
        }
    }
}
