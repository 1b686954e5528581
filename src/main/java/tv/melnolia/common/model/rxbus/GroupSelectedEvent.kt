/*
 * Bus event carrying the id of the group that was selected.
 */
package tv.melnolia.common.model.rxbus

data class GroupSelectedEvent(val idGroup: Long) : RxBus.RxBusEvent
