/*
 * Fades alpha to 0 on a decelerating curve, without the end listener that ControllerFadeOut adds.
 */
package tv.melnolia.android.ui.player

import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

internal object ControllerFadeOutPlain : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.alpha(0f)
    animator.setInterpolator(DecelerateInterpolator())
  }
}
