/*
 * Turns dp and scaled sizes into pixels and applies them to a view's layout params, text size,
 * margins, corners and visibility. Every call reads fresh display metrics, so results follow
 * rotation.
 */
package sizing

import android.content.res.Resources
import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.cardview.widget.CardView
import kotlin.math.roundToInt

/**
 * Sizes views in code. dp values go through the screen density; "scaled" values are given for a
 * 960 x 540 reference screen (540 x 960 when the screen is portrait) and grow with the screen.
 */
object ViewSizer {

    private const val REFERENCE_LONG_SIDE = 960f
    private const val REFERENCE_SHORT_SIDE = 540f

    /**
     * Resources.getSystem() gives metrics for the whole display, not for an activity's window.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * A square screen counts as landscape.
     */
    private val landscape get() = metrics.widthPixels >= metrics.heightPixels

    /**
     * For example, 3 dp at density 1.5 gives 4.5, which rounds to 5 px.
     */
    fun dpToPx(value: Int): Int = (value * metrics.density).roundToInt()

    /**
     * For example, 100 on a landscape screen 1920 px wide gives 100 × 1920 / 960 = 200.
     */
    fun scaledWidth(value: Int): Int =
        (value * metrics.widthPixels / (if (landscape) REFERENCE_LONG_SIDE else REFERENCE_SHORT_SIDE)).roundToInt()

    /**
     * For example, 100 on a landscape screen 1080 px high gives 100 × 1080 / 540 = 200.
     */
    fun scaledHeight(value: Int): Int =
        (value * metrics.heightPixels / (if (landscape) REFERENCE_SHORT_SIDE else REFERENCE_LONG_SIDE)).roundToInt()

    /** Text size for a TextView (EditText, Button …); other views keep theirs. */
    fun setScaledTextSize(view: View, size: Int) {
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledHeight(size).toFloat())
    }

    fun setHeightScaled(view: View, height: Int) {
        // layoutParams must already exist, as after inflation into a parent. Reassigning them
        // makes the view request a new layout.
        view.layoutParams = view.layoutParams.apply { this.height = scaledHeight(height) }
    }

    /** The same scaled size for width and height. */
    fun setSize(view: View, size: Int) {
        view.layoutParams = view.layoutParams.apply {
            // Width also uses the height scale, so the view stays square whatever the screen's
            // aspect.
            width = scaledHeight(size)
            height = scaledHeight(size)
        }
    }

    /** The same scaled margin on all four sides; the parent must give MarginLayoutParams. */
    fun scaleMargin(view: View, margin: Int) {
        // A parent with plain LayoutParams makes this cast throw ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Left and right use the width scale, top and bottom the height scale. On a 2400 × 1080
        // landscape screen, margin 10 gives 25 horizontally and 20 vertically.
        params.setMargins(scaledWidth(margin), scaledHeight(margin), scaledWidth(margin), scaledHeight(margin))
        view.layoutParams = params
    }

    fun setHeight(view: View, height: Int) {
        // Density only, unlike setHeightScaled.
        view.layoutParams = view.layoutParams.apply { this.height = dpToPx(height) }
    }

    fun setWidth(view: View, width: Int) {
        view.layoutParams = view.layoutParams.apply { this.width = dpToPx(width) }
    }

    /** Rounds the corners of [view] to [radius] dp. */
    fun setRadius(view: View, radius: Int) {
        // CardView draws its own rounded background, so its radius is set directly.
        if (view is CardView) {
            view.radius = dpToPx(radius).toFloat()
        } else {
            // The outline is computed from the view's current size each time it is asked for, so
            // the corners follow later resizes.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    outline.setRoundRect(0, 0, v.width, v.height, dpToPx(radius).toFloat())
                }
            }
            // Without clipping, the outline only shapes the shadow and the content still draws
            // past the corners.
            view.clipToOutline = true
        }
    }

    fun hide(view: View) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        view.visibility = View.GONE
    }
}
