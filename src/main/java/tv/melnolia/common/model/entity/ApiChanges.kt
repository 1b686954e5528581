/*
 * Pairs a device token string with a modified_since value held as a Long.
 */
package tv.melnolia.common.model.entity

data class ApiChanges(
    val device_token: String,
    val modified_since: Long
)
