/*
 * Holds one group entry: its Long id, a separate Long epg_id and a name.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroupItem (
    val id: Long,
    val epg_id: Long,
    val name: String,
)
