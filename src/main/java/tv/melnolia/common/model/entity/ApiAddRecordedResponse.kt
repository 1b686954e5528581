/*
 * Holds a success flag, a Long id, a playable flag and a Long date_expired value together.
 */
package tv.melnolia.common.model.entity

data class ApiAddRecordedResponse(
    val success: Boolean,
    val id: Long,
    val playable: Boolean,
    val date_expired: Long
)
