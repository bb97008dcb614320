/*
 * Starts the fetch screen, passing the FetchDataModel as an intent extra under the key that
 * FetchDataActivity defines.
 */
package extensions

import android.app.Activity
import android.content.Intent
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.models.FetchDataModel

object ActivityLauncher {

    /** Opens the fetch screen with what it is to fetch; [finishCurrent] closes the calling screen. */
    fun openFetchData(activity: Activity, fetchData: FetchDataModel, finishCurrent: Boolean) {
        activity.startActivity(
            Intent(activity, FetchDataActivity::class.java)
                .putExtra(FetchDataActivity.EXTRA_FETCH_DATA, fetchData)
        )
        // finish runs after startActivity, so the new screen is already requested. With false the
        // calling screen stays on the back stack under it.
        if (finishCurrent) activity.finish()
    }
}
