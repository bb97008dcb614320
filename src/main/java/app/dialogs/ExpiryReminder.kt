/*
 * Reads the active connection's account info and, only when it parses to a past time, builds the
 * reminder dialog with three formatted lines. Every value read is optional: a missing or
 * non-numeric expiry ends the check silently, and a missing status or creation time shows as empty
 * text.
 */
package app.dialogs

import android.app.Activity
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the ReminderDialog when the active connection's stored account info has an expiry date
 * (seconds) in the past, with the account's status and its activation and expiry dates.
 */
object ExpiryReminder {

    /**
     * Any Activity may be passed, and it is used only for strings and to build the dialog.
     */
    fun showIfExpired(activity: Activity) {
        PurpleSDK.db.xstreamUserInfo().getXstreamUserInfo { info ->
            val expiry = info?.expiry_date?.toLongOrNull() ?: return@getXstreamUserInfo
            // expiry_date is read as seconds and compared in milliseconds. For example, 1000
            // seconds becomes 1000000 ms, and the dialog shows only when that is earlier than the
            // current time.
            if (expiry * 1000 >= System.currentTimeMillis()) return@getXstreamUserInfo
            ReminderDialog.Builder().withPlanStatus(
                activity.getString(R.string.reminder_plan, info.account_status.orEmpty()),
                activity.getString(R.string.reminder_activated, date(info.created_at?.toLongOrNull())),
                activity.getString(R.string.reminder_expired, date(expiry))
            ).build(activity)
        }
    }

    /**
     * Multiplies seconds by 1000 for Date and formats the result in the device's default time zone
     * as year-month-day with US digits. A null value gives an empty string.
     */
    private fun date(seconds: Long?): String =
        if (seconds == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(seconds * 1000))
}
