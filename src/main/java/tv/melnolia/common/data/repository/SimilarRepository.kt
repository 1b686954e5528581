/*
 * Gets similar-programme hits for a broadcast from the detail service. getSimilarEpgs then looks
 * up each hit's id in the local EPG one at a time, blocking on each lookup, and keeps the hits'
 * order.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.SearchSimilarEpg
import tv.melnolia.common.util.Config

@Singleton
class SimilarRepository @Inject constructor(
        private val config: Config,
        private val apiDetailServices: ApiDetailServices,
        private val epgDao: EpgDao,
        private val epgIdQueryRepository: EpgIdQueryRepository
) {

    /**
     * No local lookup here: the hits come straight from the service, so their ids may be absent
     * from the EPG.
     */
    fun getSimilar(broadcastId: Long): Single<List<SearchSimilarEpg>> = apiDetailServices.getSimilar(broadcastId)

    /**
     * The similar programmes the local EPG holds; the other hits are left out.
     */
    fun getSimilarEpgs(broadcastId: Long): Single<List<Epg>> = getSimilar(broadcastId)
        .map { hits -> hits.mapNotNull { epgDao.getMaybeEpgById(it.id).blockingGet() } }
}
