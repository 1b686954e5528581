package tv.melnolia.common.view.epg

/**
 * A read-only view of input that transforms each element on first access and keeps the result.
 */
class LazyList<I, O>(private val input: List<I>, private val transformer: (I) -> O) : AbstractList<O>() {

    private val cache = arrayOfNulls<Any?>(input.size)

    override val size: Int get() = input.size

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): O = (cache[index] ?: transformer(input[index]).also { cache[index] = it }) as O
}
