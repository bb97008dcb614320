/*
 * Gives fragments the same AppEnvironment accessors the activities use, plus keyboard and
 * text-watch helpers; the progress calls forward to the host activity, so a fragment shows no
 * progress of its own.
 */
package com.alletec.player.utils_base

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import base.BaseActivity

open class BaseFragment : Fragment() {

    val deviceInfo: AppEnvironment
        get() = AppEnvironment

    fun appConfig(): AppEnvironment = AppEnvironment

    fun appState(): AppEnvironment = AppEnvironment

    fun appSettings(): AppEnvironment = AppEnvironment

    fun appUtils(): AppEnvironment = AppEnvironment

    /**
     * Hides the keyboard through the view's window token, so the view must be attached to a
     * window.
     */
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Activity.showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Each call adds a further watcher and none is ever removed, so calling it twice on one field
     * runs both actions after each change.
     */
    fun EditText.afterTextChanged(action: (Editable) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                action.invoke(s)
            }
        })
    }

    /** The progress belongs to the host screen. */
    fun showProgress() {
        (activity as? BaseActivity)?.showProgress()
    }

    /**
     * Does nothing when the fragment is detached or its host is not a BaseActivity.
     */
    fun hideProgress() {
        (activity as? BaseActivity)?.hideProgress()
    }
}
