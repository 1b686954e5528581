/*
 * Limits grid lines to three kinds: Epg entities paired with a GridItem transformer, a single
 * item, or a ready list of items.
 */
package tv.melnolia.common.view.epg

sealed class BaseGridLine(index: Int, list: List<GridItem>) :
    GridLine(index, list) {

    class Epg(
        index: Int,
        input: List<tv.melnolia.common.model.entity.Epg>,
        transformer: (tv.melnolia.common.model.entity.Epg) -> GridItem
    ) : BaseGridLine(index, LazyList(input, transformer))

    /**
     * The one item is wrapped in a new mutable list of size one.
     */
    class SingleGeneric(index: Int, input: GridItem) :
        BaseGridLine(index, mutableListOf(input))

    class MultiGeneric(index: Int, input: List<GridItem>) :
        BaseGridLine(index, input)
}
