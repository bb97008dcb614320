/*
 * Shows four toggle rows (channels, movies, shows and TV guide), each mirroring one boolean
 * daily-refresh setting in SettingsStore. onCreateView inflates the binding. onViewCreated then
 * seeds each row's selected state from its key, falling back to
 * PlayerSettingsHolder.defaultValue(), and registers this fragment as click and focus listener for
 * all four rows. A click flips the row's selected flag and writes the new value back under the
 * same key, so the view and the store stay in step. A focus change scales the row to 1.1 and back
 * to 1.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sizing.ViewSizer
import app.binding.AutoUpdateSettingBinding
import com.alletec.player.utils.PlayerSettingsHolder
import com.alletec.player.utils_base.BaseFragment
import preferences.SettingsStore
import animation.FocusAnimator
import constants.SettingKeys

class GeneralSetting_AutoUpdateFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Sets the four radio indicators to size 54 and the four labels to scaled text size 12. It is
     * called only from onViewCreated when appSettings().isTvMode() is true, by which time binding
     * already exists.
     */
    fun applyDimensions() {
        ViewSizer.setSize(binding.radioAutoUpdateChannel, 54)
        ViewSizer.setSize(binding.radioAutoUpdateTVGuide, 54)
        ViewSizer.setSize(binding.radioAutoUpdateMovies, 54)
        ViewSizer.setSize(binding.radioAutoUpdateShow, 54)
        ViewSizer.setScaledTextSize(binding.txtAutoUpdateChannel, 12)
        ViewSizer.setScaledTextSize(binding.txtAutoUpdateTVGuide, 12)
        ViewSizer.setScaledTextSize(binding.txtAutoUpdateMovies, 12)
        ViewSizer.setScaledTextSize(binding.txtAutoUpdateShow, 12)
    }

    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: AutoUpdateSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoUpdateSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (appSettings().isTvMode()) applyDimensions()

        // The row's isSelected flag is the only on-screen record of the setting, and onClick reads
        // it back to decide the next value. That is why it is seeded from the store before
        // bindListeners attaches the click handlers.
        binding.rowAutoUpdateChannel.isSelected = SettingsStore.getBoolean(
            SettingKeys.KEY_REFRESH_CHANNELS_DAILY,
            PlayerSettingsHolder.defaultValue()
        )

        binding.rowAutoUpdateMovies.isSelected = SettingsStore.getBoolean(
            SettingKeys.KEY_REFRESH_MOVIES_DAILY,
            PlayerSettingsHolder.defaultValue()
        )

        binding.rowAutoUpdateShow.isSelected = SettingsStore.getBoolean(
            SettingKeys.KEY_REFRESH_SHOWS_DAILY,
            PlayerSettingsHolder.defaultValue()
        )

        binding.rowAutoUpdateTVGuide.isSelected = SettingsStore.getBoolean(
            SettingKeys.KEY_REFRESH_TV_GUIDE_DAILY,
            PlayerSettingsHolder.defaultValue()
        )

        bindListeners()
    }

    /**
     * Reads binding with no initialization check, so callers must wait until onCreateView has run.
     */
    fun requestDefaultFocus() {
        binding.rowAutoUpdateChannel.requestFocus()
    }

    fun bindListeners() {
        binding.rowAutoUpdateChannel.setOnClickListener(this)
        binding.rowAutoUpdateMovies.setOnClickListener(this)
        binding.rowAutoUpdateShow.setOnClickListener(this)
        binding.rowAutoUpdateTVGuide.setOnClickListener(this)

        binding.rowAutoUpdateChannel.onFocusChangeListener = this
        binding.rowAutoUpdateMovies.onFocusChangeListener = this
        binding.rowAutoUpdateShow.onFocusChangeListener = this
        binding.rowAutoUpdateTVGuide.onFocusChangeListener = this
    }

    /**
     * Each branch toggles from the row's current state and stores the result. For example, a
     * selected Movies row becomes unselected and false is written under KEY_REFRESH_MOVIES_DAILY.
     * Clicks from any other view, or a null view, fall through to else and do nothing.
     */
    override fun onClick(view: View?) = when (view) {
        binding.rowAutoUpdateChannel -> {
            binding.rowAutoUpdateChannel.isSelected = !binding.rowAutoUpdateChannel.isSelected
            SettingsStore.putBoolean(SettingKeys.KEY_REFRESH_CHANNELS_DAILY, binding.rowAutoUpdateChannel.isSelected)
        }
        binding.rowAutoUpdateMovies -> {
            binding.rowAutoUpdateMovies.isSelected = !binding.rowAutoUpdateMovies.isSelected
            SettingsStore.putBoolean(SettingKeys.KEY_REFRESH_MOVIES_DAILY, binding.rowAutoUpdateMovies.isSelected)
        }
        binding.rowAutoUpdateShow -> {
            binding.rowAutoUpdateShow.isSelected = !binding.rowAutoUpdateShow.isSelected
            SettingsStore.putBoolean(SettingKeys.KEY_REFRESH_SHOWS_DAILY, binding.rowAutoUpdateShow.isSelected)
        }
        binding.rowAutoUpdateTVGuide -> {
            binding.rowAutoUpdateTVGuide.isSelected = !binding.rowAutoUpdateTVGuide.isSelected
            SettingsStore.putBoolean(SettingKeys.KEY_REFRESH_TV_GUIDE_DAILY, binding.rowAutoUpdateTVGuide.isSelected)
        }
        else -> Unit
    }

    /**
     * Only the four rows are matched, so a null view or any other view is ignored. Gaining focus
     * scales the row to 1.1, and losing it returns the row to 1.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            when (it) {
                binding.rowAutoUpdateChannel,
                binding.rowAutoUpdateMovies,
                binding.rowAutoUpdateShow,
                binding.rowAutoUpdateTVGuide -> FocusAnimator.animateScale(it, if (hasFocus) 1.1f else 1f)
            }
        }
    }

    /**
     * newInstance passes no arguments, so each instance takes its whole state from SettingsStore
     * when the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_AutoUpdateFragment = GeneralSetting_AutoUpdateFragment()
    }
}
