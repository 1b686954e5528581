/*
 * Slides the view upward by topHeight on a decelerating curve. For example, topHeight 120 gives
 * translationY -120.
 */
package tv.melnolia.android.ui.player

import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

internal class ControllerSlideUp(private val topHeight: Float) : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.translationY(-topHeight)
    animator.setInterpolator(DecelerateInterpolator())
  }
}
