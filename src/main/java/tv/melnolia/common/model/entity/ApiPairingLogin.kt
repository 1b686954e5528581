/*
 * Holds a brand id, login and password together as one immutable value.
 */
package tv.melnolia.common.model.entity

data class ApiPairingLogin(val id_brand: Int, val login: String, val password: String)
