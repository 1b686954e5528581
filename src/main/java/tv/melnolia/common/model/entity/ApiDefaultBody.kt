/*
 * Wraps a single device token string in a one-field data class.
 */
package tv.melnolia.common.model.entity

data class ApiDefaultBody(
    val device_token: String
)
