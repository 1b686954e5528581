/*
 * Fades frameView to alpha 0 over 250 ms with an accelerate-decelerate curve, then sets it to GONE
 * so it no longer takes layout space or touches.
 */
package tv.melnolia.android.ui.player

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator

internal class FinishDoubleClickBlock(private val frameView: View) : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    animator.alpha(0f)
    animator.setInterpolator(AccelerateDecelerateInterpolator())
    animator.duration = 250
    animator.setListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        frameView.visibility = View.GONE
        // The listener removes itself because the view's animator may be reused by later
        // animations.
        animator.setListener(null)
      }
    })
  }
}
