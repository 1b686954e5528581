/*
 * Describes one protocol by an Int id, a name and a code string.
 */
package tv.melnolia.common.model.entity

data class ApiChannelProtocol(
    val id: Int,
    val name: String,
    val code: String
)
