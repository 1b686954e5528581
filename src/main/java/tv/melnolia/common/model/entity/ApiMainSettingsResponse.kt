/*
 * Wraps an ApiSettingsResponse together with a success flag.
 */
package tv.melnolia.common.model.entity

data class ApiMainSettingsResponse(
    val success: Boolean,
    val settings: ApiSettingsResponse
)
