/*
 * Event carrying one flag, isSmall, for delivery over RxBus.
 */
package tv.melnolia.common.model.rxbus

data class VideoSizeChangedEvent(val isSmall: Boolean) : RxBus.RxBusEvent
