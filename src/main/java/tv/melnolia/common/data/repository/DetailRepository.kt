/*
 * Singleton-scoped repository that passes a broadcast id straight to the detail service and
 * returns its Single unchanged.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.model.entity.Detail

@Singleton
class DetailRepository @Inject constructor(
        private val apiDetailServices: ApiDetailServices
) {

    fun getDetail(broadcastId: Long): Single<Detail> = apiDetailServices.getDetail(broadcastId)
}
