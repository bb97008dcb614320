/*
 * Holds a single on/off row for the press-OK-to-play setting, stored under
 * KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY. onViewCreated seeds the row's selected state from the
 * store, defaulting to appSettings().defaultPressOkToPlay(). It then attaches lambda listeners
 * that toggle the setting on click and scale the row on focus.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sizing.ViewSizer
import app.binding.OtherSettingBinding
import com.alletec.player.utils_base.BaseFragment
import preferences.SettingsStore
import animation.FocusAnimator
import constants.SettingKeys

class GeneralSetting_OtherSettingFragment : BaseFragment() {

    lateinit var binding: OtherSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtherSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rowEnableDisable.isSelected = SettingsStore.getBoolean(
            SettingKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,
            appSettings().defaultPressOkToPlay()
        )

        if (appSettings().isTvMode()) applyDimensions()

        binding.rowEnableDisable.setOnClickListener { toggleOnPressSetting(it) }
        binding.rowEnableDisable.setOnFocusChangeListener { v, hasFocus -> scaleOnFocus(v, hasFocus) }
    }

    /**
     * Stores the negation of the current selected state and then updates the row, so one click
     * flips both together. For example, a selected row stores false and becomes deselected.
     */
    private fun toggleOnPressSetting(view: View) {
        val current = binding.rowEnableDisable.isSelected
        SettingsStore.putBoolean(SettingKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, !current)
        binding.rowEnableDisable.isSelected = !current
    }

    /**
     * Scales the row to 1.1 while it is focused and back to 1 when focus leaves.
     */
    private fun scaleOnFocus(view: View, hasFocus: Boolean) {
        FocusAnimator.animateScale(view, if (hasFocus) 1.1f else 1f)
    }

    /**
     * Needs binding to have been set by onCreateView, because there is no initialization check
     * here.
     */
    fun requestDefaultFocus() {
        binding.rowEnableDisable.requestFocus()
    }

    /**
     * Used only in TV mode; it sets the radio indicator to size 54 and the label to scaled text
     * size 12.
     */
    fun applyDimensions() {
        ViewSizer.setSize(binding.radioEnableDisable, 54)
        ViewSizer.setScaledTextSize(binding.txtEnableDisable, 12)
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_OtherSettingFragment = GeneralSetting_OtherSettingFragment()
    }
}
