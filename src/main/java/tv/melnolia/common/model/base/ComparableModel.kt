package tv.melnolia.common.model.base

/**
 * A model a diffing list can compare: sameAs tells whether two values are the same item,
 * contentSameAs whether that item's shown content is unchanged.
 */
interface ComparableModel<T> {
    fun sameAs(other: T): Boolean
    fun contentSameAs(other: T): Boolean
}
