/*
 * Runs all text it is given through capFirst before the standard text view stores it.
 */
package tv.melnolia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import tv.melnolia.common.util.capFirst

class LetterCapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType) {
        // Null text becomes an empty string, so the superclass never receives null from here.
        val capitalizedText = text?.capFirst() ?: ""
        super.setText(capitalizedText, type)
    }

}
