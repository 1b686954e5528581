/*
 * addReadMoreTo picks between plain text and the cut form. After that, showShort and showLong swap
 * the TextView's text for each other from their labels' click handlers, building a new
 * SpannableStringBuilder each time. The builder's fields are read again on every rebuild.
 */
package tv.melnolia.android.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Cuts a long text at textLength characters and adds a clickable "more" label; "more" shows the
 * whole text with a "less" label that cuts it again.
 */
class ReadMoreOption private constructor(private val builder: Builder) {

    fun addReadMoreTo(textView: TextView, text: String) {
        // Without this movement method the TextView passes no taps to the ClickableSpan labels.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Text at or under the limit gets no label: with textLength 100, 100 characters show plain
        // and 101 get cut.
        if (text.length <= builder.textLength) {
            textView.text = text
        } else {
            showShort(textView, text)
        }
    }

    private fun showShort(textView: TextView, text: String) {
        // For 150 characters and textLength 100, this shows the first 100 characters, then "… ",
        // then the more label.
        textView.text = labelled(text.substring(0, builder.textLength) + "… ", builder.moreLabel, builder.moreLabelColor) {
            showLong(textView, text)
        }
    }

    private fun showLong(textView: TextView, text: String) {
        textView.text = labelled("$text ", builder.lessLabel, builder.lessLabelColor) { showShort(textView, text) }
    }

    private fun labelled(text: String, label: String, color: Int, onClick: () -> Unit): CharSequence =
        SpannableStringBuilder(text).apply {
            // Length is taken before appending, so the span covers the label only.
            val start = length
            append(label)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                // Overriding the draw state gives the label the builder's colour and leaves out
                // the usual link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /**
     * ReadMoreOption keeps this builder instead of copying it, so setters called after build
     * change later renders.
     */
    class Builder(@Suppress("unused") private val context: Context) {
        internal var textLength = 100
        internal var moreLabel = "more"
        internal var lessLabel = "less"
        internal var moreLabelColor = 0
        internal var lessLabelColor = 0

        fun textLength(length: Int) = apply { textLength = length }
        fun moreLabel(label: String) = apply { moreLabel = label }
        fun lessLabel(label: String) = apply { lessLabel = label }
        fun moreLabelColor(color: Int) = apply { moreLabelColor = color }
        fun lessLabelColor(color: Int) = apply { lessLabelColor = color }
        fun build() = ReadMoreOption(this)
    }
}
