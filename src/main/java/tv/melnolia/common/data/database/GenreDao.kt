/*
 * Declares Room queries for the genre table: clear it, read all rows directly, or read them sorted
 * by name through an RxJava Maybe.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Genre

@Dao
interface GenreDao : BaseDao<Genre> {

    @Query("DELETE FROM genre")
    override fun deleteAll()

    @Query("SELECT * FROM genre")
    override fun fetchAll(): List<Genre>

    @Query("SELECT * FROM genre ORDER BY name")
    fun getAll(): Maybe<List<Genre>>
}
