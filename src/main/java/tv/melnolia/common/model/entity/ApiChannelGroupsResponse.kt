/*
 * Carries a success flag, a list of GroupCh groups and a list of ApiChannelProtocol values in
 * linear_protocol_order.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroupsResponse (
    val success: Boolean,
    val channel_groups: List<GroupCh>,
    val linear_protocol_order: List<ApiChannelProtocol>,
)
