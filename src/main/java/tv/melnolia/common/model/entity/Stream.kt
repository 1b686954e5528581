package tv.melnolia.common.model.entity

/**
 * A playable stream, as the stream supervisor answers for a channel and time range. The
 * overlaps are the seconds the stream runs before the programme start and after its end.
 */
data class Stream(
    val streamUri: String = "",
    val sessionId: String = "",
    val overlapBefore: Long = 0L,
    val overlapAfter: Long = 0L,
    val validUntil: Long = 0L,
    val isLive: Boolean = false
)
