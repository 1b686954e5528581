package tv.melnolia.common.model.entity

/**
 * Property names are snake_case; under name-based serialization, renaming one changes its key.
 */
data class EpgIdQuery(
    var id: Long?,
    var catchup: Int,
    var epg_ids: String,
    val is_unlocked: Boolean
)
