/*
 * Bus event carrying a vertical scroll distance dy, which may be negative.
 */
package tv.melnolia.common.model.rxbus

data class ScrollEvent(val dy: Int) : RxBus.RxBusEvent
