/*
 * Declares the Room queries for the epg_id_query table: clear it, read every row, or read only the
 * rows whose catchup column equals a given value.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import tv.melnolia.common.model.entity.EpgIdQuery

@Dao
interface EpgIdQueryDao : BaseDao<EpgIdQuery> {

    @Query("DELETE FROM epg_id_query")
    override fun deleteAll()

    @Query("SELECT * FROM epg_id_query")
    override fun fetchAll(): List<EpgIdQuery>

    @Query("SELECT * FROM epg_id_query WHERE catchup = :catchup")
    fun getByCatchup(catchup: Int): List<EpgIdQuery>
}
