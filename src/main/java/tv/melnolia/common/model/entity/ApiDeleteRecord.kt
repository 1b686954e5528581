/*
 * Pairs a device token with a Long record id.
 */
package tv.melnolia.common.model.entity

data class ApiDeleteRecord(
    val device_token: String,
    val id: Long
)
