/*
 * Wraps a single token string as a value that compares by content.
 */
package tv.melnolia.common.model.entity

data class ApiPairingResponse(val token: String)
