package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.SearchSimilarEpg
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants

@Singleton
class SearchRepository @Inject constructor(
        private val config: Config,
        private val apiDetailServices: ApiDetailServices,
        private val epgDao: EpgDao,
        private val channelDao: ChannelDao,
        private val epgIdQueryRepository: EpgIdQueryRepository
) {

    /**
     * One page (Constants.SEARCH_LIMIT hits) from offset; the query is kept as the last one.
     */
    fun search(query: String, offset: Int = 0): Single<List<SearchSimilarEpg>> {
        config.lastQuery = query
        return apiDetailServices.search(query, Constants.SEARCH_LIMIT, offset)
    }

    /**
     * The hits of one page paired with their programmes from the local EPG (with the first channel
     * showing them); hits outside the synced days are left out.
     */
    fun searchEpgs(query: String, offset: Int = 0): Single<List<Pair<SearchSimilarEpg, Epg>>> =
        search(query, offset).map { hits ->
            hits.mapNotNull { hit ->
                epgDao.getMaybeEpgById(hit.id).blockingGet()?.let { epg ->
                    epg.channel = channelDao.getFirstChannelWithEpgId(epg.channelId).blockingGet()
                    hit to epg
                }
            }
        }
}
