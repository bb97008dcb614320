package com.alletec.player.fragments

import helpers.ActivityHelper
import extensions.ActivityLauncher
import sizing.ViewSizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoginBinding
import app.viewmodel.LoginViewModel
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils_base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import preferences.SettingsStore
import animation.FocusAnimator
import constants.SettingKeys

/**
 * Login screen that collects a playlist name, server URL, username and password, saves them to
 * SettingsStore, and then starts the chosen SDK login. Success from either login path, or a
 * non-null status from the shared view model, opens the fetch-data screen.
 */
class OneStreamLoginFragment : BaseFragment() {

    private lateinit var binding: LoginBinding
    /**
     * Holds the radio choice written by initClickListeners. It starts at 0, so if the group never
     * fires a change event, submitting takes the Xtream branch of performLogin.
     */
    private var loginType = 0

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so status and
     * mutableLoading are shared with other fragments of that activity.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): OneStreamLoginFragment = OneStreamLoginFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts initial focus on the playlist-name field before any listener is attached.
        binding.edtXstreamPlaylistName.requestFocus()

        // Scaling is applied only when the app state reports TV mode.
        if (appState().isTvMode()) applyLayoutScaling()

        initInputListeners()
        // observeLoginResult uses viewLifecycleOwner, which exists only after onCreateView has
        // returned a view, so it is registered here rather than earlier.
        observeLoginResult()
        onSetupComplete()
        initClickListeners()
    }

    /**
     * Empty hook. It runs after the observer and input listeners are set up and before the submit
     * button gets its click listener.
     */
    fun onSetupComplete() {}

    private fun initInputListeners() {
        binding.txtTitleM3u.text = resources.getString(R.string.playlist_url)
        // Each handler returns true, which consumes the IME action so the editor's default
        // handling does not run. Focus stays on the same field and the keyboard is hidden.
        binding.edtXstreamPlaylistName.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPlaylistName)
            true
        }
        binding.edtXstreamUsername.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUsername)
            true
        }
        binding.edtXstreamPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPwd)
            true
        }
        binding.edtXstreamUrl.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUrl)
            true
        }
    }

    private fun initClickListeners() {
        // Any checked id other than xStreamLogin maps to OneStream, including -1, which RadioGroup
        // passes when the selection is cleared.
        binding.loginChooseFGroup.setOnCheckedChangeListener { _, checkedId ->
            // 0 selects Xtream login, 9 selects OneStream login
            loginType = if (checkedId == R.id.xStreamLogin) 0 else 9
        }

        // Grows the submit button by 10% while it has focus and returns it to normal size when
        // focus leaves.
        binding.btnXstreamSubmit.setOnFocusChangeListener { view, hasFocus ->
            FocusAnimator.animateScale(view, if (hasFocus) 1.1f else 1.0f)
        }

        binding.btnXstreamSubmit.setOnClickListener {
            // Each field is trimmed first, so whitespace-only input becomes empty and fails the
            // check below.
            val playlistName = binding.edtXstreamPlaylistName.text?.trim()?.toString() ?: "null"
            val baseUrl = binding.edtXstreamUrl.text?.trim()?.toString() ?: "null"
            val username = binding.edtXstreamUsername.text?.trim()?.toString() ?: "null"
            val password = binding.edtXstreamPwd.text?.trim()?.toString() ?: "null"

            // All four values must be non-empty. They are written to SettingsStore before the
            // login starts, because performLogin reads them back from the store rather than taking
            // them as arguments.
            if (playlistName.isNotEmpty() && baseUrl.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
                SettingsStore.put(SettingKeys.PlaylistName, playlistName)
                SettingsStore.put(SettingKeys.KEY_BASE_URL, baseUrl)
                SettingsStore.put(SettingKeys.UserName, username)
                SettingsStore.put(SettingKeys.Password, password)

                showProgress()
                // Passes the radio choice current at click time, so changing the selection after
                // submitting does not affect a request already sent.
                performLogin(1, loginType)
            } else {
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.please_fill_all_details), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun applyLayoutScaling() {
        ViewSizer.setScaledTextSize(binding.txtTitleM3u, 20)
        ViewSizer.scaleMargin(binding.loginChooseFGroup, 5)
        ViewSizer.scaleMargin(binding.btnXstreamSubmit, 20)
        ViewSizer.setScaledTextSize(binding.btnXstreamSubmit, 20)
        ViewSizer.scaleMargin(binding.txt1StreamAppConsent, 0)
        ViewSizer.scaleMargin(binding.loginFormScrollView, 30)
        ViewSizer.setScaledTextSize(binding.loginFormScrollView, 10)
        // setPadding takes raw pixels, so unlike the ViewSizer calls above, this padding is not
        // scaled.
        binding.txt1StreamAppConsent.setPadding(5, 5, 5, 5)
        // The cast requires the button's parent to be a ConstraintLayout, and it throws
        // ClassCastException otherwise. The existing params object is edited in place to pin the
        // button's bottom to the parent.
        val layoutParams = binding.btnXstreamSubmit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }

    /**
     * Performs Xtream or OneStream login based on the selected login type
     */
    private fun performLogin(version: Int, loginType: Int) {
        // Both branches build the same request chain from the stored values. They differ only in
        // the SDK entry point and in how the error toast is shown. The loading flag is set before
        // execute and cleared only on error.
        if (loginType == 0) {
            appState().setLoading(true)
            PurpleSDK.xstreamLogin(SettingsStore.getString(SettingKeys.KEY_BASE_URL))
                .setUsername(SettingsStore.getString(SettingKeys.UserName))
                .setPassword(SettingsStore.getString(SettingKeys.Password))
                .setPlaylistName(SettingsStore.getString(SettingKeys.PlaylistName))
                .onResponse {
                    hideProgress()
                    SettingsStore.put(SettingKeys.CurrentDate, 6)
                    // The three flags are set true before the model goes to
                    // ActivityLauncher.openFetchData. The same model and launch appear in the
                    // other branch and in observeLoginResult, so a change here should be kept in
                    // step with both.
                    val data = FetchDataModel()
                    data.isFromMain = true
                    data.jumpToDashboard = true
                    data.refreshAll = true
                    ActivityLauncher.openFetchData(requireActivity(), data, false)
                    // LiveData.setValue, unlike postValue, must be called on the main thread.
                    viewModel.mutableLoading.setValue(true)
                }
                .onError {
                    // Clears the loading flag set before execute and hides progress before either
                    // toast is shown.
                    appState().setLoading(false)
                    hideProgress()
                    // ERROR_CONNECTION_ALREADY_FOUND gets the playlist-name-unique message. Every
                    // other code falls back to the generic failure toast.
                    if (it.errorCode == PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND) {
                        ActivityHelper.showToast(requireActivity(), R.string.playlist_name_unique_msg)
                    } else {
                        ActivityHelper.showToast(requireActivity(), R.string.something_went_wrong_toast)
                    }
                }.execute()
        } else {
            appState().setLoading(true)
            PurpleSDK.oneStreamLogin(SettingsStore.getString(SettingKeys.KEY_BASE_URL))
                .setUsername(SettingsStore.getString(SettingKeys.UserName))
                .setPassword(SettingsStore.getString(SettingKeys.Password))
                .setPlaylistName(SettingsStore.getString(SettingKeys.PlaylistName))
                .onResponse {
                    hideProgress()
                    SettingsStore.put(SettingKeys.CurrentDate, 6)
                    val data = FetchDataModel()
                    data.isFromMain = true
                    data.jumpToDashboard = true
                    data.refreshAll = true
                    ActivityLauncher.openFetchData(requireActivity(), data, false)
                    viewModel.mutableLoading.setValue(true)
                }
                .onError {
                    appState().setLoading(false)
                    hideProgress()
                    // This branch posts its toast through runOnUiThread. In the non-duplicate case
                    // it uses Toast.makeText with the fragment context instead of ActivityHelper.
                    requireActivity().runOnUiThread {
                        if (it.errorCode == PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND) {
                            ActivityHelper.showToast(requireActivity(), R.string.playlist_name_unique_msg)
                        } else {
                            Toast.makeText(context, resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
                        }
                    }
                }.execute()
        }
    }

    private fun observeLoginResult() {
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Because the view model is activity-scoped, a status already set is delivered
        // again to the new observer when the view is recreated.
        viewModel.status.observe(viewLifecycleOwner) {
            // Any non-null status counts as success and runs the same steps as performLogin's
            // onResponse. A null status is handled as a failure: loading is cleared, progress is
            // hidden and a generic toast is shown.
            if (it != null) {
                SettingsStore.put(SettingKeys.CurrentDate, 6)
                val data = FetchDataModel()
                data.isFromMain = true
                data.jumpToDashboard = true
                data.refreshAll = true
                ActivityLauncher.openFetchData(requireActivity(), data, false)
                viewModel.mutableLoading.setValue(true)
            } else {
                appState().setLoading(false)
                hideProgress()
                Toast.makeText(requireActivity(), resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
