package tv.melnolia.common.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.EpgIdQueryDao
import tv.melnolia.common.model.entity.EpgIdQuery

/**
 * The EPG id queries the sync builds from the channels, one per catchup length.
 */
@Singleton
class EpgIdQueryRepository @Inject constructor(
        private val epgIdQueryDao: EpgIdQueryDao
) {

    fun getEpgIdQueries(): List<EpgIdQuery> = epgIdQueryDao.fetchAll()
}
