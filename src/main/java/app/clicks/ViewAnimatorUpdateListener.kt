/*
 * Forwards each ValueAnimator frame to one of four view types chosen by kind. The target is cast
 * on every frame, so a kind that does not match the target throws ClassCastException at the first
 * update.
 */
package app.clicks

import android.animation.ValueAnimator
import android.view.View
import app.views.AnimatedProgressView
import com.appodeal.ads.adapters.admobnative.view.ShimmerFrameLayout

class ViewAnimatorUpdateListener(
    private val target: View,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // Stores the animated Float in the target's H and then invalidates it with its c.
            0 -> {
                val mediaView = target as androidx.media3.ui.b_2
                mediaView.H = animator.animatedValue as Float
                mediaView.invalidate(mediaView.c)
                return
            }
            1 -> {
                com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2, animator)
                return
            }
            2 -> {
                // For this kind the animated value is not read: the frame only triggers a redraw.
                val shimmerFrameLayout = target as ShimmerFrameLayout
                shimmerFrameLayout.invalidate()
                return
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, for example 3 or -1. The animated
                // value must be a Float. postInvalidateOnAnimation schedules the redraw for the
                // next display frame.
                val animatedProgressView = target as AnimatedProgressView
                val it = (animator.animatedValue as Float)
                animatedProgressView.progress = it
                animatedProgressView.postInvalidateOnAnimation()
            }
        }
    }
}
