/*
 * Room row of the genre table; Epg.genre holds one of these ids.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "genre")
data class Genre(
    @PrimaryKey
    var id: Long = 0L,
    var name: String = "",
    var image: String? = null
)
