/*
 * Bus event for a finished sync, carrying a type and an optional message, with two mutable change
 * flags that default to false.
 */
package tv.melnolia.common.model.rxbus

data class SyncFinishedEvent(val type: Int,
                             val message: String? = null,
                             var hasChannelsSettingsChanged: Boolean = false,
                             var hasRecordedChanged: Boolean = false) : RxBus.RxBusEvent
