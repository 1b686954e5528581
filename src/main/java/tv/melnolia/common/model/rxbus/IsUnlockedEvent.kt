/*
 * Bus event reporting whether something is now unlocked or locked.
 */
package tv.melnolia.common.model.rxbus

data class IsUnlockedEvent(val isUnlocked: Boolean) : RxBus.RxBusEvent
