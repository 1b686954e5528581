package tv.melnolia.common.model.entity

/**
 * Extra detail of a broadcast from the red cache.
 */
data class Detail(
    val trailerUrl: String? = null
)
