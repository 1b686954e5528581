/*
 * Room queries on the tip table for clearing it, pruning rows by age, listing every row and
 * looking one up by id.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import tv.melnolia.common.model.entity.Tip

@Dao
interface TipDao : BaseDao<Tip> {

    @Query("DELETE FROM tip")
    override fun deleteAll()

    /**
     * The comparison is strict, so a tip whose firstAdded equals the cutoff is kept.
     */
    @Query("DELETE FROM tip WHERE firstAdded < :firstAddedBefore")
    fun deleteTipsOlderThan(firstAddedBefore: Long)

    @Query("SELECT * FROM tip")
    override fun fetchAll(): List<Tip>

    @Query("SELECT * FROM tip WHERE id = :id")
    fun getTipWithId(id: Long): Tip?
}
