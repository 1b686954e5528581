/*
 * Animation setup applied to a ViewPropertyAnimator. It shrinks the view to 1% scale and shifts it
 * sideways by half of delegate.mainHeight, then animates it to full size and zero offset over 350
 * ms.
 */
package tv.melnolia.android.ui.player

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

internal class AnimateDoubleClickBlock(private val delegate: ExoMobileDelegate, private val viewToAnimate: View, private val isLeft: Boolean) : (ViewPropertyAnimator) -> Unit {
  override fun invoke(animator: ViewPropertyAnimator) {
    // Start values are set before the targets, since the animator reads them when each target is set.
    viewToAnimate.scaleX = 0.01f
    viewToAnimate.scaleY = 0.01f
    // Left blocks start on the negative side: mainHeight 800 gives -400 for left and 400 for
    // right.
    viewToAnimate.translationX = if (isLeft) {
      -delegate.mainHeight / 2f
    } else {
      delegate.mainHeight / 2f
    }
    animator.scaleX(1f)
    animator.scaleY(1f)
    animator.translationX(0f)
    animator.duration = 350
    animator.setListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationStart(animation: Animator) {
        viewToAnimate.visibility = View.VISIBLE
      }

      // The listener removes itself because a view's animator is reused, and a later animation
      // would otherwise rerun these steps.
      override fun onAnimationEnd(animation: Animator) {
        viewToAnimate.scaleX = 1f
        viewToAnimate.scaleY = 1f
        animator.setListener(null)
      }
    })
  }
}
