/*
 * Lets the user replace the stored parental-control password through three text fields and Submit
 * and Cancel buttons. Typing four characters in a field moves focus to the next field and then to
 * Submit, and the two buttons scale up while focused. Submit runs its checks in a fixed order and
 * writes the new password to SettingsStore only when all of them pass. Both buttons report their
 * outcome by setting a value on the shared ContentListViewModel instead of navigating themselves.
 * The binding is created in onCreateView and must exist before onViewCreated sets up focus, layout
 * and listeners.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import animation.FocusAnimator
import com.GLATV.onestream.player.R
import com.alletec.player.utils_base.BaseFragment
import constants.SettingKeys
import databinding.FragmentParentalControlChangePasswordBinding
import sizing.ViewSizer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import preferences.SettingsStore
import app.viewmodel.ContentListViewModel

class ParentalControl_ChangePasswordFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * Koin's sharedViewModel resolves the view model in the host activity's scope, so other
     * fragments of that activity observe the same backToPin and page values.
     */
    private val viewModel by sharedViewModel<ContentListViewModel>()

    /**
     * Touching this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentParentalControlChangePasswordBinding

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance without going through the Companion object.
         */
        @JvmStatic
        fun newInstance() = ParentalControl_ChangePasswordFragment()
    }

    private fun focusOldPwd() {
        binding.edtOldPwd.requestFocus()
    }

    /** Wires the buttons and moves focus on once a 4-digit password has been typed. */
    private fun setupListeners() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnCancel.onFocusChangeListener = this
        binding.btnSubmit.onFocusChangeListener = this
        // Only an exact length of four moves focus on, so longer text stays in the field; deleting
        // to three characters and typing a fourth fires the move again.
        binding.edtOldPwd.afterTextChanged { editable ->
            if(editable.length == 4) {
                hideKeyboard(requireActivity(), binding.edtOldPwd)
                binding.edtNewPwd.requestFocus()
            }
        }
        binding.edtNewPwd.afterTextChanged { editable ->
            if(editable.length == 4) {
                hideKeyboard(requireActivity(), binding.edtNewPwd)
                binding.edtConfirmNewPwd.requestFocus()
            }
        }
        binding.edtConfirmNewPwd.afterTextChanged { editable ->
            if(editable.length == 4) {
                hideKeyboard(requireActivity(), binding.edtConfirmNewPwd)
                binding.btnSubmit.requestFocus()
            }
        }
    }

    /** Widens the old password field and adds vertical margins around the submit button. */
    private fun adjustLayout() {
       // Only tablets are adjusted; phones keep the sizes from the layout file.
       if(appUtils().isTablet()){
           ViewSizer.setWidth(binding.txtOldPwd, 50)
           val params = binding.btnSubmit.layoutParams as ViewGroup.MarginLayoutParams
           params.topMargin = ViewSizer.dpToPx(60)
           params.bottomMargin = ViewSizer.dpToPx(60)
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentalControlChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus starts on the old password field, so the four-character chain leads through the
        // fields in order.
        binding.edtOldPwd.requestFocus()
        adjustLayout()
        setupListeners()
    }

    override fun onClick(v: View?) {
        if (v == binding.btnCancel) {
            // Cancel stores nothing; it only sets backToPin on the shared view model.
            viewModel.mutableBackToPin.value = true
        } else if (v == binding.btnSubmit) {
            // trim drops surrounding whitespace, so " 1234 " is compared as "1234".
            val oldPwd = binding.edtOldPwd.text?.trim().toString()
            val newPwd = binding.edtNewPwd.text?.trim().toString()
            val confirmNewPwd = binding.edtConfirmNewPwd.text?.trim().toString()
            // Checks run in this order: all fields filled, old password correct, new password
            // different, confirmation matching. Only the first failing check shows a toast.
            if (oldPwd.isEmpty() || newPwd.isEmpty() || confirmNewPwd.isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.please_enter_password),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Example: with a stored PIN of 1234, an old entry of 1243 stops here and the new
                // fields are never examined.
                if (oldPwd != appState().parentalPin()) {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_enter_correct_old_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The old entry equals the stored PIN at this point, so this rejects a new
                    // password equal to the old one. Example: old 1234, new 1234 is refused.
                    if (newPwd == appState().parentalPin()) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.new_password_match_with_old),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Example: new 5678 with confirmation 5679 shows the mismatch toast and
                        // stores nothing.
                        if (newPwd != confirmNewPwd) {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().resources.getString(R.string.password_not_matched),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The store is written only when every check above passes; the shared
                            // view model then gets page 1 so its observers can react to the
                            // change.
                            SettingsStore.put(SettingKeys.KEY_PARENTAL_CONTROL_PWD, newPwd)
                            viewModel.mutablePage.value = 1
                        }
                    }
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Null views and any views other than the two buttons are ignored, so other fields never
        // animate.
        if (v != null) {
            when (v) {
                binding.btnSubmit, binding.btnCancel -> {
                    // Gaining focus scales the button to 1.1 and losing focus returns it to 1.0,
                    // so a button never stays enlarged after focus moves on.
                    FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
                }
            }
        }
    }
}
