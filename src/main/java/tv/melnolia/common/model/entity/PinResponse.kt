package tv.melnolia.common.model.entity

/**
 * Answer of isPinCorrect: success tells the request was handled, pin_correct the PIN's check.
 */
data class PinResponse(
    val success: Boolean = false,
    val pin_correct: Boolean = false
)
