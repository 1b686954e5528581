/*
 * Holds a broadcast's from and to as plain Ints, and nothing checks their order.
 */
package tv.melnolia.common.model.entity

data class BroadcastTime(
    val from: Int,
    val to: Int,
)
