/*
 * Gives screens a shared base: a content frame with a hidden progress spinner centred over the
 * screen's view, a toolbar search, and shortcuts to AppEnvironment. setRootView must run before
 * showProgress or hideProgress can show anything, because the spinner is created there.
 */
package base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alletec.player.utils_base.AppEnvironment

open class BaseActivity : AppCompatActivity() {

    private var progress: ProgressBar? = null

    /** Shows [view] as the screen, with a progress indicator over it that starts hidden. */
    fun setRootView(view: View) {
        // A FrameLayout draws later children over earlier ones, so the spinner added second sits
        // on top of the view.
        val root = FrameLayout(this)
        root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        progress = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
    }

    fun screenConfig(): AppEnvironment = AppEnvironment

    /** A Toolbar in the screen's layout becomes its action bar. */
    fun setupToolbar() {
        // Searches the content view depth first and uses the first Toolbar found, and does nothing
        // when the layout has none.
        findToolbar(findViewById(android.R.id.content))?.let { setSupportActionBar(it) }
    }

    private fun findToolbar(view: View?): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Returns as soon as a child subtree yields a Toolbar, so later siblings are not
                // searched.
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    fun setToolbarTitle(title: String) {
        // Sets the activity title, which the action bar shows once setupToolbar has installed one.
        this.title = title
    }

    // Billing and SDK callbacks may call these off the main thread.
    fun showProgress() {
        // Before setRootView the spinner is null and this does nothing.
        runOnUiThread { progress?.visibility = View.VISIBLE }
    }

    fun hideProgress() {
        runOnUiThread { progress?.visibility = View.GONE }
    }
}
