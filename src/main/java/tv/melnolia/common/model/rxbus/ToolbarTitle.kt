/*
 * Bus event carrying a new toolbar title string to subscribers.
 */
package tv.melnolia.common.model.rxbus

data class ToolbarTitle (val title: String) : RxBus.RxBusEvent
