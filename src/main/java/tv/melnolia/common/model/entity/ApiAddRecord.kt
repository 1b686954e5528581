/*
 * Bundles a device token string with one Recorded value in an immutable data class.
 */
package tv.melnolia.common.model.entity

data class ApiAddRecord (
    val device_token: String,
    val pvr: Recorded
)
