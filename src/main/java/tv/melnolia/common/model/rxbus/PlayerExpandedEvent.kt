/*
 * Bus event reporting whether the player is expanded or collapsed.
 */
package tv.melnolia.common.model.rxbus

data class PlayerExpandedEvent(val isExpanded: Boolean) : RxBus.RxBusEvent
