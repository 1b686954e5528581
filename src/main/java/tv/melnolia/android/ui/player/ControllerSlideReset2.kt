/*
 * Has the same effect as ControllerSlideReset: translationY animates back to 0 with a decelerating
 * interpolator, as a separate object.
 */
package tv.melnolia.android.ui.player

import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

internal object ControllerSlideReset2 : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.translationY(0f)
    animator.setInterpolator(DecelerateInterpolator())
  }
}
