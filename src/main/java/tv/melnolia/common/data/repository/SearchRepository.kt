package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.network.ApiDetailServices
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
}
