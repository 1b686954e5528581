/*
 * Describes a named group by Long id, with a system flag and its ApiChannelGroupItem entries.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroup (
    val id: Long,
    val name: String,
    val system: Boolean,
    val channels: List<ApiChannelGroupItem>
)
