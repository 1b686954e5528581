/*
 * Animates the view's alpha to 0.7 on a decelerating curve and leaves duration and start to the
 * caller.
 */
package tv.melnolia.android.ui.player

import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

internal object ControllerDim : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.alpha(0.7f)
    animator.setInterpolator(DecelerateInterpolator())
  }
}
