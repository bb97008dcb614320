/*
 * Shows a titled prompt with up to two buttons and a ten-second countdown that, when it runs out,
 * closes the dialog and runs the second button's action as if it had been pressed. Builder gathers
 * the title, listeners and cancel flag, and build sets the activity. The constructor's init then
 * wires the view, starts the timer and shows the dialog. Both button clicks, a cancel and the
 * timeout all go through dismissDialog, which disposes the timer first so the countdown stops once
 * the dialog closes.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogSkipBinding
import com.GLATV.onestream.player.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import animation.FocusAnimator
import java.util.concurrent.TimeUnit

/**
 * The superclass constructor needs a non-null activity, which Builder.build assigns before calling
 * this constructor.
 */
class SkipDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag: String = SkipDialog::class.java.simpleName
    private var activity: Activity? = null

    private var shown: Boolean = false

    /**
     * Holds the countdown subscription, set to null after disposal so a repeated dismissDialog
     * does nothing further to the timer.
     */
    private var timerDisposable: Disposable? = null
    private lateinit var binding: DialogSkipBinding

    init {
        // setupDialog assigns activity, which showDialog checks, so this order is required.
        setupDialog(builder)
        showDialog()
    }

    /**
     * Android fires the cancel listener on back or outside-touch cancel, not on dismiss(). Button
     * clicks and the timeout therefore never reach cancelListener. A cancel ends the countdown.
     */
    private fun handleCancel(builder: Builder) {
        dismissDialog()
        builder.cancelListener?.invoke()
    }

    private fun handleButton1Click(builder: Builder, v: View) {
        dismissDialog()
        builder.button1Listener?.invoke()
    }

    /**
     * The focused button grows to 110 percent and returns to normal size when focus leaves.
     */
    private fun applyButton1FocusScale(v: View, hasFocus: Boolean) {
        FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
    }

    private fun handleButton2Click(builder: Builder, v: View) {
        dismissDialog()
        builder.button2Listener?.invoke()
    }

    private fun applyButton2FocusScale(v: View, hasFocus: Boolean) {
        FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
    }

    fun dismissDialog() {
        // The countdown is disposed in any case; dismiss only while the dialog shows. Exceptions
        // from dismiss are printed and swallowed.
        timerDisposable?.dispose()
        timerDisposable = null
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                shown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setupDialog(builder: Builder) {
        activity = builder.activity
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_skip,
            null,
            false
        )

        // A back press or outside touch goes through handleCancel, which stops the countdown
        // before cancelListener runs.
        setOnCancelListener {
            handleCancel(builder)
        }

        setContentView(binding.root)
        setCancelable(builder.cancelable)

        // Sets the window's enter and exit animation style through its layout attributes.
        window?.attributes?.windowAnimations = R.style.CommonDialogAnimation

        binding.txtDialogTitle.text = builder.title

        // A button is made visible only when its listener is set; otherwise it is GONE and gets no
        // handlers.
        if (builder.button1Listener != null) {
            binding.txtDialogBtn1.visibility = View.VISIBLE
            binding.txtDialogBtn1.setOnClickListener {v -> handleButton1Click(builder, v)}
            binding.txtDialogBtn1.setOnFocusChangeListener {v, hasFocus -> applyButton1FocusScale(v, hasFocus)}
        } else {
            binding.txtDialogBtn1.visibility = View.GONE
        }

        if (builder.button2Listener != null) {
            binding.txtDialogBtn2.visibility = View.VISIBLE
            // The first label puts 10 in place of the "##" marker in the start_in_ string, so it
            // matches the countdown before the first tick arrives.
            binding.txtDialogBtn2.text = activity?.resources?.getString(R.string.start_in_)?.replace("##", "10")
            binding.txtDialogBtn2.setOnClickListener {v -> handleButton2Click(builder, v)}
            binding.txtDialogBtn2.setOnFocusChangeListener {v, hasFocus -> applyButton2FocusScale(v, hasFocus)}
        } else {
            binding.txtDialogBtn2.visibility = View.GONE
        }

        // Ticks once a second; after 10 ticks the dialog closes and the second button's action runs
        timerDisposable = Observable.intervalRange(1, 10, 1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                // observeOn puts each tick on the main thread, so the label and dismiss can touch
                // views here.
                override fun accept(tick: Long) {
                    // intervalRange emits 1 to 10, the first after one second. For example, tick 3
                    // arrives at three seconds, and tick 10 at ten seconds ends the countdown. The
                    // timer also starts when button2Listener is null; then the label updates go to
                    // a hidden view and the timeout only dismisses.
                    if (tick == 10L) {
                        // dismissDialog disposes the subscription before the listener is invoked,
                        // and tick 10 is the final emission anyway.
                        dismissDialog()
                        builder.button2Listener?.invoke()
                    } else {
                        // The label shows 10 minus tick, so tick 1 gives 9 and tick 9 gives 1.
                        binding.txtDialogBtn2.text = activity?.resources?.getString(R.string.start_in_)?.replace("##", (10 - tick).toString())
                    }
                }
            })
    }

    fun showDialog() {
        // Show is skipped while the activity is finishing or destroyed, or while the dialog is
        // already showing. An exception from show is printed and leaves shown false.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                shown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    class Builder {
        var activity: Activity? = null
        var title: String? = ""
        var button1Text: String? = ""
        var button2Text: String? = ""
        var subtitle: String? = ""
        var cancelable = true

        var button1Listener: (() -> Unit)? = null
        var button2Listener: (() -> Unit)? = null
        var cancelListener: (() -> Unit)? = null

        /**
         * The returned dialog is already set up and on screen, with its countdown running.
         */
        fun build(activity: Activity): SkipDialog {
            this.activity = activity
            return SkipDialog(this)
        }

        fun withCancelListener(cancelListener: () -> Unit): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withButton1Text(button1Text: String?): Builder {
            this.button1Text = button1Text
            return this
        }

        fun withButton2Listener(onClickListener: () -> Unit): Builder {
            this.button2Listener = onClickListener
            return this
        }

        fun withButton1Listener(onClickListener: () -> Unit): Builder {
            this.button1Listener = onClickListener
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }
    }
}
