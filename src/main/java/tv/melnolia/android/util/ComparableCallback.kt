/*
 * Builds a DiffObservableList callback that compares items by their wrapped models, and item
 * classes reuse it as their companion object.
 */
package tv.melnolia.android.util

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

import tv.melnolia.common.model.base.ComparableModel

open class ComparableCallback<Model : ComparableModel<in Model>, Comparable : RVItem<out Model>> {

    val callback = object : DiffObservableList.Callback<Comparable> {
        // sameAs matches the same entity, and contentSameAs then tells whether its shown data
        // changed.
        override fun areItemsTheSame(oldItem: Comparable, newItem: Comparable): Boolean =
            oldItem.item.sameAs(newItem.item)

        override fun areContentsTheSame(oldItem: Comparable, newItem: Comparable): Boolean =
            oldItem.item.contentSameAs(newItem.item)
    }
}
