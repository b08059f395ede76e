/*
 * Keeps the view's translation within one height by wrapping the animated offset modulo that
 * height.
 */
package app.ui.effects

import android.animation.ValueAnimator
import android.widget.ImageView

class SpinnerUpdateListener(private val spinnerView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue() as Float
        spinnerView.setTranslationY(value % spinnerView.height)
    }
}
