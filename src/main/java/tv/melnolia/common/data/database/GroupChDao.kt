/*
 * Declares Room queries for the group_ch table: clear it, read all rows directly, read them
 * ordered by id as a Maybe, or look one up by id.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.GroupCh

@Dao
interface GroupChDao : BaseDao<GroupCh> {

    @Query("DELETE FROM group_ch")
    override fun deleteAll()

    @Query("SELECT * FROM group_ch")
    override fun fetchAll(): List<GroupCh>

    @Query("SELECT * FROM group_ch ORDER BY id")
    fun getAll(): Maybe<List<GroupCh>>

    @Query("SELECT * FROM group_ch WHERE id = :id")
    fun getGroupById(id: Long): Maybe<GroupCh>
}
