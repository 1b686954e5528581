/*
 * Pairs two Long bounds, from and to, in one immutable value class.
 */
package tv.melnolia.common.util

data class DateUtil(val from: Long, val to: Long)
