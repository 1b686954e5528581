/*
 * Room row for an EPG id query; a null id lets Room assign the key.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "epg_id_query")
data class EpgIdQuery(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var catchup: Int,
    var epg_ids: String,
    val is_unlocked: Boolean
)
