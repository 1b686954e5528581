/*
 * Holds a single success flag as its whole content.
 */
package tv.melnolia.common.model.entity

data class ApiDefaultResponse(
    val success: Boolean
)
