/*
 * Carries a success flag, a list of Channel values and a list of ApiChannelProtocol entries in
 * linear_protocol_order.
 */
package tv.melnolia.common.model.entity

data class ApiChannelResponse(
    val success: Boolean,
    val channels: List<Channel>,
    val linear_protocol_order: List<ApiChannelProtocol>
)
