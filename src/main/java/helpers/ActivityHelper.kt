/*
 * Shows a short toast whose text is the string resource resolved through the activity.
 */
package helpers

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

object ActivityHelper {

    fun showToast(activity: Activity, @StringRes message: Int) {
        Toast.makeText(activity, activity.resources.getString(message), Toast.LENGTH_SHORT).show()
    }
}
