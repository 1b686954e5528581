/*
 * Singleton-scoped repository that reads every channel group through the group DAO and returns its
 * Maybe unchanged.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.model.entity.GroupCh

@Singleton
class GroupChRepository @Inject constructor(
        private val groupChDao: GroupChDao,
        private val groupChannelDao: GroupChannelDao
) {

    fun getGroups(): Maybe<List<GroupCh>> = groupChDao.getAll()
}
