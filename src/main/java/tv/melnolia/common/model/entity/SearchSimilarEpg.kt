package tv.melnolia.common.model.entity

/**
 * A search or similar-programme hit; total_count is how many broadcasts matched with it.
 */
data class SearchSimilarEpg(
    val id: Long = 0L,
    val channelId: Long = 0L,
    val total_count: Int = 0
)
