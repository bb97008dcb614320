/*
 * Keeps the watcher it added in textWatcher, so each new listener first removes the previous one;
 * watchers added straight through addTextChangedListener are not touched.
 */
package com.alletec.player.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** A text field that reports its text after every change to one listener. */
class CustomTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private var textWatcher: TextWatcher? = null

    /** Replaces the listener set before; it gets the field's text after each change. */
    fun setOnTextChangedListener(listener: (Editable) -> Unit) {
        // Without this removal, two calls would leave both listeners firing after every change.
        textWatcher?.let { removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after the text has changed and receives the field's whole Editable.
            override fun afterTextChanged(s: Editable) = listener(s)
        }.also { addTextChangedListener(it) }
    }
}
