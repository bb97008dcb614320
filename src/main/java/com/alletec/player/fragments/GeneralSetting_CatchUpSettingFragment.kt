/*
 * Lets the user pick one of two catch-up server kinds, stored as a single boolean under
 * KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, where true means the Xtream row. After inflation,
 * onViewCreated wires click and focus listeners and applies TV sizing when the TV mode check
 * holds. It then marks exactly one of the two rows selected from the stored value. Clicking either
 * row selects it, clears the other and writes the matching boolean, so the pair behaves like a
 * radio group.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sizing.ViewSizer
import app.binding.CatchUpSettingBinding
import com.alletec.player.utils_base.BaseFragment
import preferences.SettingsStore
import animation.FocusAnimator
import constants.SettingKeys

class GeneralSetting_CatchUpSettingFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    fun applyDimensions() {
        ViewSizer.setSize(binding.radioCatchUpXtream, 54)
        ViewSizer.setSize(binding.radioCatchUpStreamcreed, 54)
        ViewSizer.setScaledTextSize(binding.txtCatchUpXtream, 12)
        ViewSizer.setScaledTextSize(binding.txtCatchUpStreamcreed, 12)
    }

    lateinit var binding: CatchUpSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatchUpSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        if (appSettings().isTvMode()) applyDimensions()

        // With no stored value the default of true applies, so a fresh install shows the Xtream
        // row selected.
        val isXstreamServer = SettingsStore.getBoolean(
            SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,
            true
        )

        if (isXstreamServer) {
            binding.rowCatchUpXtream.isSelected = true
            binding.rowCatchUpStreamcreed.isSelected = false
        } else {
            binding.rowCatchUpXtream.isSelected = false
            binding.rowCatchUpStreamcreed.isSelected = true
        }
    }

    /**
     * The isInitialized guard turns a call made before onCreateView into a no-op instead of an
     * exception.
     */
    fun requestDefaultFocus() {
        if (this::binding.isInitialized) {
            binding.rowCatchUpXtream.requestFocus()
        }
    }

    fun bindListeners() {
        binding.rowCatchUpXtream.setOnClickListener(this)
        binding.rowCatchUpStreamcreed.setOnClickListener(this)

        binding.rowCatchUpXtream.onFocusChangeListener = this
        binding.rowCatchUpStreamcreed.onFocusChangeListener = this
    }

    /**
     * These branches are not toggles. Clicking the row that is already selected rewrites the same
     * value and leaves the selection unchanged, and any other view hits else.
     */
    override fun onClick(view: View?) = when (view) {
        binding.rowCatchUpXtream -> {
            binding.rowCatchUpXtream.isSelected = true
            binding.rowCatchUpStreamcreed.isSelected = false
            SettingsStore.putBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)
        }
        binding.rowCatchUpStreamcreed -> {
            binding.rowCatchUpXtream.isSelected = false
            binding.rowCatchUpStreamcreed.isSelected = true
            SettingsStore.putBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false)
        }
        else -> Unit
    }

    /**
     * Scales a catch-up row to 1.1 while it is focused and back to 1 otherwise; any other view is
     * left alone.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            when (it) {
                binding.rowCatchUpXtream,
                binding.rowCatchUpStreamcreed -> FocusAnimator.animateScale(it, if (hasFocus) 1.1f else 1f)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment = GeneralSetting_CatchUpSettingFragment()
    }
}
