/*
 * Bus event that passes a new Android Configuration to bus subscribers.
 */
package tv.melnolia.common.model.rxbus

import android.content.res.Configuration

data class NewConfiguration(val newConfiguration: Configuration) : RxBus.RxBusEvent
