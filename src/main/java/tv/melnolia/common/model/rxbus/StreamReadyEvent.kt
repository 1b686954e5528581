/*
 * Bus event that announces a Stream to bus subscribers.
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.model.entity.Stream

data class StreamReadyEvent(val stream: Stream) : RxBus.RxBusEvent
