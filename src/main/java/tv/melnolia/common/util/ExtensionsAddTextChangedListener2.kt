package tv.melnolia.common.util

/**
 * All four arguments, including a null text, are ignored; this does nothing.
 */
internal object ExtensionsAddTextChangedListener2 : Function4<CharSequence?, Int, Int, Int, Unit> {
		override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
