/*
 * Shows a parental-control PIN screen and checks the entered text against appState().parentalPin()
 * in two ways: automatically once the field holds exactly four characters, or when Submit is
 * pressed. A match posts 4 to the shared view model's mutablePage, and Cancel posts true to
 * mutableBackToPin. onViewCreated focuses the field, applies TV sizing, then attaches listeners.
 * The two buttons grow to 1.1x while focused.
 */
package com.alletec.player.fragments

import sizing.ViewSizer
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.FragmentParentalPasswordBinding
import app.viewmodel.ContentListViewModel
import com.GLATV.onestream.player.R
import com.alletec.player.utils_base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import animation.FocusAnimator

class ParentalControl_PasswordFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    private lateinit var binding: FragmentParentalPasswordBinding
    /**
     * Scoped to the hosting activity, so values posted here reach every other fragment that shares
     * this activity's ContentListViewModel.
     */
    private val viewModel: ContentListViewModel by sharedViewModel(owner = { requireActivity() })

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_PasswordFragment {
            return ParentalControl_PasswordFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any use of the lateinit binding before this line throws.
        binding = FragmentParentalPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusPinField()
        adjustLayoutForTv()
        setupListeners()
    }


    fun focusPinField() {
        binding.edtPCPwd.requestFocus()
    }

    fun setupListeners() {
        binding.btnPCPwdSubmit.setOnClickListener(this)
        binding.btnPCPwdCancel.setOnClickListener(this)
        binding.btnPCPwdSubmit.onFocusChangeListener = this
        binding.btnPCPwdCancel.onFocusChangeListener = this
        // Check the PIN automatically once four digits have been entered
        binding.edtPCPwd.setOnTextChangedListener { text: Editable ->
            if (text.length == 4) {
                // The keyboard is hidden on every four-character state, matching or not.
                hideKeyboard(requireActivity(), binding.edtPCPwd)
                // Compares the raw text, untrimmed, and only at length exactly 4, so " 123" is
                // checked and fails, and a fifth character triggers no check.
                if (appState().parentalPin() == text.toString()) {
                    viewModel.mutablePage.setValue(4)
                } else {
                    // On a wrong PIN the text is left in place and focus returns to the field.
                    binding.edtPCPwd.requestFocus()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.please_enter_correct_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    fun adjustLayoutForTv() {
        if (deviceInfo.isTvMode()) {
            ViewSizer.setScaledTextSize(binding.txtPCPwd, 50)
            // The cast assumes the button's parent supplies margin layout params, and the margins
            // are changed on that existing object.
            val params = binding.btnPCPwdSubmit.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ViewSizer.dpToPx(60)
            params.bottomMargin = ViewSizer.dpToPx(60)
        }
    }


    override fun onClick(v: View?) {
        when {
            v === binding.btnPCPwdCancel -> {
                viewModel.mutableBackToPin.setValue(true)
            }

            v === binding.btnPCPwdSubmit -> {
                // Trimmed, unlike the automatic check, so " 1234" passes here when the stored PIN
                // is "1234".
                val pin: String = binding.edtPCPwd.text.toString().trim()
                val message = if (pin.isEmpty()) {
                    resources.getString(R.string.please_enter_password)
                } else if (appState().parentalPin() != pin) {
                    resources.getString(R.string.please_enter_correct_password)
                } else {
                    viewModel.mutablePage.setValue(4)
                    // Returning skips the toast below, so only the empty and wrong cases show a
                    // message.
                    return
                }

                Toast.makeText(
                    requireActivity(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        // A null view leaves the method without animating.
        val element = v ?: return
        if (element === binding.btnPCPwdSubmit || element === binding.btnPCPwdCancel) {
            FocusAnimator.animateScale(element, scale)
        }
    }
}
