/*
 * Carries a success flag and a list of Recorded items; equality compares both.
 */
package tv.melnolia.common.model.entity

data class ApiRecordedResponse(val success: Boolean, val pvrs: List<Recorded>)
