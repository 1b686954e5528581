/*
 * Bus event carrying the channel that changed, or null.
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.model.entity.Channel

data class ChannelChangedEvent(val channel: Channel?) : RxBus.RxBusEvent
