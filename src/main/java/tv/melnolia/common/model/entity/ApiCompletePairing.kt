/*
 * Plain data holder of five strings: token, type code, name, serial and model.
 */
package tv.melnolia.common.model.entity

data class ApiCompletePairing(
    val device_token: String,
    val device_type_code: String,
    val name: String,
    val serial_number: String,
    val model: String
)
