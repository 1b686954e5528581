/*
 * Carries a single pairing code string in a one-field class.
 */
package tv.melnolia.common.model.entity

data class ApiPairing(
     val pairing_code: String
)
