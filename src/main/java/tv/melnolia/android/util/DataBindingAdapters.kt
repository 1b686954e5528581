/*
 * Data Binding adapters that turn custom XML attributes into direct view changes: visibility,
 * selection, tinting, Glide image loading with placeholder rules, layout params, compound
 * drawables, collapsible text, resources looked up by name, toolbar scroll flags and a pulse
 * animation. Two-way attributes use three parts. A setter pushes the bound value into the view, a
 * listener adapter calls InverseBindingListener.onChange when the user changes it, and the inverse
 * adapter is then read to pull the new value back. No adapter keeps state of its own; each writes
 * only to the view it is given.
 */
package tv.melnolia.android.util

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

import kotlin.math.roundToInt

import tv.melnolia.android.GlideApp
import tv.melnolia.android.R
import tv.melnolia.android.view.base.search.SearchView
import tv.melnolia.common.util.editLayoutParams
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getCompatDrawable
import tv.melnolia.common.util.or

@BindingAdapter("ratingBackground")
fun setRatingBackground(view: View, rating: Int) {
    // Buckets by score: 70 picks colorRating70, 40 picks colorRating30, and 20 or any value
    // outside 0..100 (such as 150 or -5) picks colorRating. Setting a tint rather than a
    // background keeps the view's background shape.
    ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.context, when (rating) {
        in 66..100 -> R.color.colorRating70
        in 33..65 -> R.color.colorRating30
        else -> R.color.colorRating
    }))
}

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isSelected")
fun setItemSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("glide")
fun setGlideImage(view : ImageView, image : String?){
    // A null URL leaves whatever image is already shown; nothing is loaded or cleared.
    image?.let {
        Glide
            .with(view)
            .load(it)
            .into(view)
    }
}

@BindingAdapter("glideGenreGrayscale")
fun setGlideGrayscaleImage(view: ImageView, image: String?) {
    image?.let {
        // Saturation 0 gives grayscale. The filter is set on the view itself, so it stays in place
        // for every later image in that view.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)

        val filter = ColorMatrixColorFilter(matrix)
        view.colorFilter = filter
        Glide.with(view).load(it).error(R.drawable.poster_placeholder).into(view)
    }
}

@BindingAdapter("glideLogo")
fun setGlideImageLogo(view : ImageView, image : String?){
    // The day number is milliseconds since the epoch divided by 86,400,000, so the key rolls over
    // at midnight UTC, not local midnight.
    image?.let {
        // The cache signature changes once per day, so logos are refreshed daily
        GlideApp
            .with(view)
            .load(it)
            .signature(ObjectKey(it + (System.currentTimeMillis() / (24 * 60 * 60 * 1000)).toString()))
            .into(view)
    }
}

/**
 * With requireAll false, missing booleans arrive as false and a missing poster as null. The radio
 * flag wins over the lock, and a locked or null poster shows the plain placeholder.
 */
@BindingAdapter(value = ["glidePoster", "glideLocked", "glidePosterIsRadio"], requireAll = false)
fun setGlidePoster(view : ImageView, glidePoster: String?, glideLocked: Boolean, glidePosterIsRadio: Boolean) {
    when {
        glidePosterIsRadio -> Glide.with(view).load(R.drawable.radio_placeholder).into(view)
        !glideLocked && glidePoster != null -> Glide.with(view).load(glidePoster).placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder).into(view)
        else -> Glide.with(view).load(R.drawable.poster_placeholder).into(view)
    }
}

/**
 * requireAll defaults to true, so all three attributes must be set for this adapter to run, and
 * the Kotlin default values play no part in binding. If the URL is null and the view is not radio,
 * nothing changes. An unlocked load uses the current drawable as its placeholder, so the old image
 * stays visible until the new one arrives.
 */
@BindingAdapter(value = ["glideWithPlaceholder", "glideWithPlaceholderIsLocked", "glideWithPlaceholderIsRadio"])
fun setGlideWithPlaceholderImage(view : ImageView, glideWithPlaceholder: String?, glideWithPlaceholderIsLocked: Boolean = false, glideWithPlaceholderIsRadio: Boolean = false) {
    when {
        glideWithPlaceholderIsRadio -> view.setImageResource(R.drawable.radio_placeholder)
        glideWithPlaceholder != null -> {
            when (glideWithPlaceholderIsLocked) {
                true -> {
                    view.setImageDrawable(null)
                }

                false -> {
                    Glide.with(view).load(glideWithPlaceholder).placeholder(view.drawable).into(view)
                }
            }
        }
    }
}

/**
 * Read back by binding after the listener below fires onChange.
 */
@InverseBindingAdapter(attribute = "currentTab")
fun getCurrentTab(view: TabLayout): Int = view.selectedTabPosition

@BindingAdapter("currentTab")
fun setCurrentTab(view: TabLayout, tab: Int) {
    // An index outside the tab range gives a null tab, so no tab is selected.
    view.getTabAt(tab)?.select()
}

@BindingAdapter("progress")
fun setProgress(view: ProgressBar, progress: Long) {
    // The Long is narrowed to Int, so values beyond the Int range wrap.
    view.progress = progress.toInt()
}

/**
 * Views that are not ImageViews ignore the resource.
 */
@BindingAdapter("srcCompat")
fun setResource(view: View, res: Int) {
    (view as? ImageView)?.setImageResource(res)
}

@BindingAdapter("currentTabAttrChanged", requireAll = false)
fun setListeners(view: TabLayout, attrChange: InverseBindingListener?) {
    // A tab that is tapped again also reports a change. The listener is added here and never
    // removed.
    view.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            attrChange?.onChange()
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            attrChange?.onChange()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

    })
}

@BindingAdapter("layout_constraintDimensionRatio")
fun View.setConstraintDimensionRatio(value: String?) = editLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = value }

@BindingAdapter("layout_constraintBottom_toBottomOf")
fun View.setConstraintBottomToBottom(value: String?) = editLayoutParams<ConstraintLayout.LayoutParams> {
    // Only "parent" is recognised, in any letter case; any other id string or null clears the
    // constraint.
    bottomToBottom = if (value?.equals("parent", true) == true) ConstraintSet.PARENT_ID
    else ConstraintSet.UNSET
}

@BindingAdapter("layout_constraintLeft_toLeftOf")
fun View.setConstraintLeftToLeft(value: String?) = editLayoutParams<ConstraintLayout.LayoutParams> {
    leftToLeft = if (value?.equals("parent", true) == true) ConstraintSet.PARENT_ID
    else ConstraintSet.UNSET
}

@BindingAdapter("layout_constraintWidth_percent")
fun View.setConstraintWidthPercent(value: String?) = editLayoutParams<ConstraintLayout.LayoutParams> {
    matchConstraintPercentWidth = value?.toFloatOrNull() or 1f
}

@BindingAdapter("layout_marginBottom")
fun View.setMarginBottom(value: Float) = editLayoutParams<ViewGroup.MarginLayoutParams> {
    // Pixel values are rounded, so 12.4 gives 12 and 12.5 gives 13.
    bottomMargin = value.roundToInt()
}

@BindingAdapter("layout_marginTop")
fun View.setMarginTop(value: Float) = editLayoutParams<ViewGroup.MarginLayoutParams> {
    topMargin = value.roundToInt()
}


@BindingAdapter("drawableRight")
@SuppressLint("UseCompatLoadingForDrawables")
fun TextView.setDrawableRight(value: Int) = setCompoundDrawablesWithIntrinsicBounds(
    null, null,
    context.getCompatDrawable(value),
    null
)

@BindingAdapter("tint")
fun AppCompatImageView.setTint(value: Int) = setColorFilter(context.getCompatColor(value))

@BindingAdapter("textColor")
fun TextView.setTextColor(value: Int) = setTextColor(context.getCompatColor(value))

@BindingAdapter("expandableText")
fun TextView.setText(value: String?) {
    // The builder uses a length of 150 and localized more and less labels in the accent colour.
    // Null text is passed on as an empty string.
    ReadMoreOption.Builder(context)
        .textLength(150)
        .moreLabel(context.getString(R.string.text_more))
        .lessLabel(context.getString(R.string.text_less))
        .moreLabelColor(context.getCompatColor(R.color.colorAccent))
        .lessLabelColor(context.getCompatColor(R.color.colorAccent))
        .build()
        .addReadMoreTo(this, value ?: "")

    // A click anywhere on the text toggles the last "more"/"less" label
    this.setOnClickListener {
        // The spans are searched across the whole current text and only the last ClickableSpan is
        // clicked. Text with no clickable span does nothing.
        val currentText = text
        SpannableString.valueOf(currentText).apply {
            getSpans(
                0, length,
                ClickableSpan::class.java
            ).lastOrNull()?.onClick(this@setText)
        }
    }
}

@BindingAdapter("drawableEnd", "drawableStart", "drawableBottom", "drawableTop", requireAll = false)
fun TextView.setDrawables(
    drawableEnd: Int,
    drawableStart: Int,
    drawableBottom: Int,
    drawableTop: Int
) {
    // Unset attributes arrive as 0 and still go through getCompatDrawable.
    val fEnd: Drawable? = context.getCompatDrawable(drawableEnd)
    val fStart: Drawable? = context.getCompatDrawable(drawableStart)
    val fBottom: Drawable? = context.getCompatDrawable(drawableBottom)
    val fTop: Drawable? = context.getCompatDrawable(drawableTop)

    // The platform method takes left, top, right and bottom, so start always goes on the left and
    // end on the right, even in right-to-left layouts.
    this.setCompoundDrawablesWithIntrinsicBounds(fStart, fTop, fEnd, fBottom)
}

@InverseBindingAdapter(attribute = "android:selectedItemPosition", event = "android:selectedItemPositionAttrChanged")
fun ViewPager.getItem(): Int {
    return this.currentItem
}

@BindingAdapter(value = ["android:selectedItemPositionAttrChanged"])
fun ViewPager.setListener(listener: InverseBindingListener) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        // This fires repeatedly during a drag, so binding reads currentItem many times per swipe.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            listener.onChange()
        }

        override fun onPageSelected(position: Int) {
            listener.onChange()
        }

    })
}

@BindingAdapter(value = ["android:selectedItemPosition"])
fun ViewPager.setItem(position: Int) {
    currentItem = position
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Number) {
    // The view must already have layout params. Reassigning the mutated params is what makes the
    // view request a new layout.
    val layoutParams: ViewGroup.LayoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("app:stringResName")
fun setStringResName(view: TextView, resName: String) {
    val context = view.context
    // getIdentifier returns 0 for an unknown name, and getText(0) then throws
    // Resources.NotFoundException.
    val id = context.resources.getIdentifier(resName, "string", context.packageName)
    view.text = context.getText(id)
}

@BindingAdapter("app:drawableResName")
fun setDrawableResName(view: AppCompatImageView, resName: String) {
    val context = view.context
    // An unknown name yields id 0.
    val id = context.resources.getIdentifier(resName, "drawable", context.packageName)
    view.setImageResource(id)
}

@BindingAdapter("dynamic_menu")
fun BottomNavigationView.setMenu(@MenuRes id: Int) {
    // Clearing first stops the inflated items being appended to the old menu.
    menu.clear()
    inflateMenu(id)
}

@BindingAdapter("should_hide_on_scroll")
fun setLayoutScrollFlags(toolbar: Toolbar, shouldHide: Boolean) {
    // The cast holds only when the toolbar is a direct child of an AppBarLayout.
    val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
    if (shouldHide) {
        // The toolbar scrolls off with the content and comes back on any downward scroll. A value
        // of 0 pins it in place.
        layoutParams.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    } else {
        layoutParams.scrollFlags = 0
    }
}

@BindingAdapter("hint_search")
fun SearchView.setSearchHint(@StringRes text: Int) {
    setHintText(text)
}

@BindingAdapter("pulsing_animation_on")
fun setPulsingAnimation(view : View, shouldAnimate: Boolean) {
    // The running animation is captured first, because clearAnimation detaches it from the view.
    // Each true value loads a fresh animation, so a repeated true restarts the pulse from the
    // beginning.
    val pulsatingAnimation = view.animation

    if (shouldAnimate) {
        view.clearAnimation()
        pulsatingAnimation?.cancel()
        pulsatingAnimation?.reset()
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.radio_player_play_animation))
    } else {
        view.clearAnimation()
        pulsatingAnimation?.cancel()
        pulsatingAnimation?.reset()
    }
}
