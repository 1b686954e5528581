/*
 * Fades the view to alpha 0 on a decelerating curve. When the fade ends, it passes the delegate
 * view's internal_exo_center layout to delegate.setClickable with false.
 */
package tv.melnolia.android.ui.player

import android.animation.Animator
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import tv.melnolia.android.R

internal class ControllerFadeOut(private val delegate: ExoMobileDelegate) : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.alpha(0f)
    animator.setInterpolator(DecelerateInterpolator())
    animator.setListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        // The listener is cleared after use, so it fires only for this fade and not for later
        // animations on the same animator.
        delegate.setClickable(delegate.view.findViewById<LinearLayout>(R.id.internal_exo_center), false)
        animator.setListener(null)
      }
    })
  }
}
