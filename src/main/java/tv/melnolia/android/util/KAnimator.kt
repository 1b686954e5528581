/*
 * Builds an unstarted int ObjectAnimator for a named property of this view.
 */
package tv.melnolia.android.util

import android.animation.ObjectAnimator
import android.view.View

fun View.animateProperty(propertyName: String, vararg values: Int) = ObjectAnimator.ofInt(this, propertyName,  *values)
