/*
 * Pairs a device token with a pin string as one immutable value.
 */
package tv.melnolia.common.model.entity

data class ApiPinBody(
    val device_token: String,
    val pin: String
)
