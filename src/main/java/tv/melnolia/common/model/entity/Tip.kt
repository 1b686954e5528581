package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A broadcast offered as a tip: when it was first added and how often it has been offered.
 */
@Entity(tableName = "tip")
data class Tip(
    @PrimaryKey
    val id: Long,
    val firstAdded: Long,
    val count: Int
)
