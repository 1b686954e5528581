/*
 * Animates alpha to fully opaque on a decelerating curve. Duration and starting alpha come from
 * the caller.
 */
package tv.melnolia.android.ui.player

import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

internal object ControllerFadeIn : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.alpha(1f)
    animator.setInterpolator(DecelerateInterpolator())
  }
}
