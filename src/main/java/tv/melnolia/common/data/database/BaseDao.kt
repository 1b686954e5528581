package tv.melnolia.common.data.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Writes shared by every DAO. deleteAll and fetchAll carry no query here: each DAO overrides
 * them with its table's @Query.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<T>): List<Long>

    @Delete
    fun delete(item: T)

    @Update
    fun update(item: T): Int

    @Update
    fun update(list: List<T>): Int

    fun deleteAll()

    fun fetchAll(): List<T>
}
