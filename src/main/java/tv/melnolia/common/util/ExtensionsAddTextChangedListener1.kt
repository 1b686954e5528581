package tv.melnolia.common.util

import android.text.Editable

/**
 * No-op listener body; a null Editable is accepted and ignored.
 */
internal object ExtensionsAddTextChangedListener1 : Function1<Editable?, Unit> {
		override fun invoke(editable: Editable?) {}
}
