/*
 * Builds and shows a reminder with plan, activation and expiry text and a single confirm button.
 * Builder collects the texts, the cancel flag and the confirm callback. build stores the activity
 * and constructs the dialog, whose init inflates the layout into a separate ThemedDialog and shows
 * that window straight away. The confirm button dismisses the inner window and then runs the
 * callback. Showing and dismissing are both skipped while the activity is finishing or destroyed.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogReminderBinding
import com.GLATV.onestream.player.R

/**
 * The superclass constructor needs a non-null activity, which Builder.build assigns before calling
 * this constructor.
 */
class ReminderDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag: String = ReminderDialog::class.java.simpleName

    /**
     * This is the window actually put on screen, created by createDialog, so showDialog and
     * dismissDialog act on it rather than on this Dialog itself.
     */
    private var dialog: Dialog? = null
    private var activity: Activity? = null
    private lateinit var binding: DialogReminderBinding

    private var shown: Boolean = false

    init {
        // createDialog must run first because it sets activity and dialog, and showDialog reads
        // both.
        dialog = createDialog(builder)
        showDialog()
    }

    /**
     * Dismissing before the callback runs means the callback sees the reminder already closed.
     */
    private fun handleButtonClick(builder: Builder, v: View) {
        dismissDialog()
        builder.onConfirmListener?.invoke()
    }

    fun dismissDialog() {
        if (!activity!!.isFinishing && !activity!!.isDestroyed && dialog!!.isShowing) {
            try {
                shown = false
                dialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun createDialog(builder: Builder): Dialog {
        activity = builder.activity
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_reminder,
            null,
            false
        )
        val dialog = ThemedDialog(activity!!)
        dialog.setContentView(binding.root)
        // Cancelable defaults to true in Builder, so back press closes the window unless
        // withCancelable(false) was used.
        dialog.setCancelable(builder.cancelable)

        binding.txtPlan.text = builder.planText
        binding.txtActivated.text = builder.activatedText
        binding.txtExpired.text = builder.expiredText
        binding.btnConfirm.setOnClickListener { v -> this.handleButtonClick(builder, v) }

        return dialog
    }

    fun showDialog() {
        // The isShowing check stops a second show on an open window, and an exception from show is
        // printed and swallowed, leaving shown false.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !dialog!!.isShowing) {
            try {
                dialog!!.show()
                shown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private class ThemedDialog(activity: Activity) : Dialog(activity, R.style.ThemeDialog)

    class Builder {
        var activity: Activity? = null
        var title: String? = ""
        var message: String? = ""
        var note: String? = ""
        var buttonText: String? = ""
        var planText: String? = ""
        var activatedText: String? = ""
        var expiredText: String? = ""
        var cancelable = true

        var onConfirmListener: (() -> Unit)? = null

        /**
         * The returned dialog is already on screen, because its init both creates and shows the
         * window.
         */
        fun build(activity: Activity): ReminderDialog {
            this.activity = activity
            return ReminderDialog(this)
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withPlanStatus(plan: String, activated: String, expired: String): Builder {
            this.planText = plan
            this.activatedText = activated
            this.expiredText = expired
            return this
        }

        fun withOnConfirmListener(onClickListener: () -> Unit): Builder {
            this.onConfirmListener = onClickListener
            return this
        }
    }
}
