/*
 * Carries a success flag, a Long timestamp and a nullable list of changed strings, so readers must
 * handle null.
 */
package tv.melnolia.common.model.entity

data class ApiChangesResponse(
    val success: Boolean,
    val timestamp: Long,
    val changed: List<String>?
)
