/*
 * Shows three parental-control choices and posts each choice to the activity-shared
 * ContentListViewModel. Load Category sets mutablePage to 3, Load Channel sets it to 2, and Load
 * All sets mutableBackToPin to true. On setup the view focuses the first button, applies TV
 * sizing, then attaches listeners. Each of the three buttons scales to 1.1x while focused and back
 * to 1x when it loses focus.
 */
package com.alletec.player.fragments

import sizing.ViewSizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentParentalSelectOptionBinding
import app.viewmodel.ContentListViewModel
import com.alletec.player.utils_base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import animation.FocusAnimator

class ParentalControl_SelectOptionFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    private lateinit var binding: FragmentParentalSelectOptionBinding

    /**
     * Shares the activity's instance, so the page values set below are seen by the PIN fragment
     * and any other fragment using the same view model.
     */
    private val viewModel: ContentListViewModel by sharedViewModel(owner = { requireActivity() })

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_SelectOptionFragment {
            return ParentalControl_SelectOptionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParentalSelectOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusFirstButton()
        adjustLayoutForTv()
        setupListeners()
    }

    fun focusFirstButton() {
        // Starting focus on Load Category gives a D-pad user a selected button without touching
        // the screen.
        binding.btnOptionLoadCategory.requestFocus()
    }

    fun setupListeners() {
        binding.btnOptionLoadCategory.setOnClickListener(this)
        binding.btnOptionLoadChannel.setOnClickListener(this)
        binding.btnOptionLoadAll.setOnClickListener(this)
        binding.btnOptionLoadCategory.onFocusChangeListener = this
        binding.btnOptionLoadChannel.onFocusChangeListener = this
        binding.btnOptionLoadAll.onFocusChangeListener = this
    }

    fun adjustLayoutForTv() {
        if (deviceInfo.isTvMode()) {
            // Only the Load Category button gets the scaled text size, and only in TV mode.
            ViewSizer.setScaledTextSize(binding.btnOptionLoadCategory, 50)
            // Only Load All gets the larger top and bottom margins, set on its existing layout
            // params.
            val params = binding.btnOptionLoadAll.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ViewSizer.dpToPx(60)
            params.bottomMargin = ViewSizer.dpToPx(60)
        }
    }

    override fun onClick(v: View?) {
        when {
            v === binding.btnOptionLoadCategory -> {
                viewModel.mutablePage.setValue(3)
            }

            v === binding.btnOptionLoadChannel -> {
                viewModel.mutablePage.setValue(2)
            }

            v === binding.btnOptionLoadAll -> {
                // Sends the same mutableBackToPin signal as Cancel on the PIN screen, not a
                // mutablePage value.
                viewModel.mutableBackToPin.setValue(true)
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        val element = v ?: return
        // Views other than these three buttons are ignored.
        if (element === binding.btnOptionLoadCategory || element === binding.btnOptionLoadChannel || element === binding.btnOptionLoadAll) {
            FocusAnimator.animateScale(element, scale)
        }
    }
}
