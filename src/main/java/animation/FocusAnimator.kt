/*
 * Runs a short scale animation on a view for focus changes; a null view is ignored through the
 * safe calls.
 */
package animation

import android.view.View

/**
 * Zooms a view when it gains or loses focus.
 */
object FocusAnimator {

    private const val DURATION_MS = 150L

    /** Animates [view] to [scale] times its size on both axes; 1 is its normal size. */
    fun animateScale(view: View?, scale: Float) {
        view?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(DURATION_MS)?.start()
    }
}
