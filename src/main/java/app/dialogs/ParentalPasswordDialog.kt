/*
 * Guards locked content with a PIN dialog and a one-line helper. The dialog inflates its layout
 * through data binding and wires Cancel and Submit. submit() compares the trimmed input with
 * AppEnvironment.parentalPin(), and only an exact match runs the callback. unlockParental is the
 * entry point other screens use: it skips the dialog entirely when nothing is locked.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import animation.FocusAnimator
import app.binding.DialogParentalPasswordBinding
import com.GLATV.onestream.player.R
import com.alletec.player.utils_base.AppEnvironment

/**
 * The parental PIN in front of a locked category, channel or item. Submit checks it as the
 * settings screen's PIN page does: the stored PIN closes the dialog and runs onUnlock, a wrong or
 * empty one is refused with that page's messages. Cancel closes it and nothing opens.
 */
class ParentalPasswordDialog(activity: Activity, private val onUnlock: () -> Unit) : Dialog(activity, R.style.ThemeDialog) {

    /**
     * Inflated with no parent, then set as the whole content in init.
     */
    private val binding: DialogParentalPasswordBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_parental_control_password, null, false)

    init {
        setContentView(binding.root)
        // The window can be null, so a missing window simply keeps the default animation.
        window?.attributes?.windowAnimations = R.style.CommonDialogAnimation
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { submit() }
        for (button in listOf(binding.btnCancel, binding.btnSubmit)) {
            // Grows the focused button to 110% and returns it to 100% when focus leaves, which
            // marks the current button when moving with a remote or keypad.
            button.setOnFocusChangeListener { v, hasFocus -> FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f) }
        }
    }

    private fun submit() {
        // Spaces around the input are ignored, so " 1234 " matches a stored "1234".
        val pin = binding.password.text.toString().trim()
        val message = when {
            // The empty check comes first, so an empty field gets the "enter password" message
            // rather than the "wrong password" one.
            pin.isEmpty() -> R.string.please_enter_password
            AppEnvironment.parentalPin() != pin -> R.string.please_enter_correct_password
            else -> {
                // Closes before running onUnlock, so any screen the callback opens does not sit
                // under the dialog.
                dismiss()
                // Returns from submit, so the toast line is skipped after a correct PIN.
                return onUnlock()
            }
        }
        // Reached only on a refusal, and it leaves the dialog open for another try.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** Runs [open] at once when not [locked]; else shows the parental PIN dialog, which runs it on the right PIN. */
fun Activity.unlockParental(locked: Boolean, open: () -> Unit) {
    if (locked) ParentalPasswordDialog(this, open).show() else open()
}
