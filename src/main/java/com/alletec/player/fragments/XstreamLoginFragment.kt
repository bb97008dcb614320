/*
 * Collects a playlist name, server URL, username and password and hands them to a LoginViewModel
 * shared with the host activity. onViewCreated wires the editor-action handlers, the radio group
 * that sets loginMode and the submit button, and starts observing the view model's status. A
 * submit with all four fields filled writes them to SettingsStore and calls startLogin with the
 * current loginMode. A non-null status then opens the fetch-data screen, while a null status
 * clears loading and shows an error toast.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.GLATV.onestream.player.R
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils_base.BaseFragment
import constants.SettingKeys
import databinding.FragmentXstreamLoginBinding
import extensions.ActivityLauncher
import sizing.ViewSizer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import preferences.SettingsStore
import app.viewmodel.LoginViewModel

class XstreamLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentXstreamLoginBinding
    /**
     * Scoped to the hosting activity, so this fragment shares the instance, with its status and
     * loading values, with other fragments of that activity.
     */
    private val viewModel: LoginViewModel by sharedViewModel(owner = { requireActivity() })

    // 0 when the Xstream login option is checked, 9 otherwise
    private var loginMode: Int = 9

    /**
     * Returning true tells the TextView the editor action was handled, so its default IME
     * behaviour does not run; the three handlers below do the same.
     */
    private fun onPlaylistNameAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtXstreamPlaylistName.requestFocus()
        requireActivity().showKeyboard(binding.edtXstreamPlaylistName)
        return true
    }

    private fun onUsernameAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtXstreamUsername.requestFocus()
        requireActivity().showKeyboard(binding.edtXstreamUsername)
        return true
    }

    private fun onPasswordAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtXstreamPwd.requestFocus()
        requireActivity().showKeyboard(binding.edtXstreamPwd)
        return true
    }

    private fun onUrlAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtXstreamUrl.requestFocus()
        requireActivity().showKeyboard(binding.edtXstreamUrl)
        return true
    }

    /**
     * Any id other than R.id.xStreamLogin gives 9, including -1 when the group is cleared;
     * checking xStreamLogin gives 0.
     */
    fun onLoginTypeChanged(group: RadioGroup?, checkedId: Int) {

        loginMode = if (checkedId == R.id.xStreamLogin)
            0
        else
            9
    }


    companion object {
        @JvmStatic
        fun newInstance() = XstreamLoginFragment()
    }

    private fun setEditorActionListeners() {

        binding.edtXstreamPlaylistName.setOnEditorActionListener { v, actionId, event ->
            onPlaylistNameAction(v, actionId, event)
        }

        binding.edtXstreamUsername.setOnEditorActionListener { v, actionId, event ->
            onUsernameAction(v, actionId, event)
        }

        binding.edtXstreamPwd.setOnEditorActionListener { v, actionId, event ->
            onPasswordAction(v, actionId, event)
        }

        binding.edtXstreamUrl.setOnEditorActionListener { v, actionId, event ->
            onUrlAction(v, actionId, event)
        }
    }

    private fun setupListeners() {

        // Only this listener changes loginMode, so a submit before any selection change uses the
        // initial 9.
        binding.loginTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            onLoginTypeChanged(group, checkedId)
        }

        binding.btnXstreamSubmit.setOnClickListener(this)
    }

    private fun applyTextSizes() {

        // Called only in TV mode; the title gets a scaled text size of 20 and the submit button a
        // scaled height of 40.
        ViewSizer.setScaledTextSize(binding.txtTitleM3u, 20)
        ViewSizer.setHeightScaled(binding.btnXstreamSubmit, 40)
    }

    private fun observeLoginResult() {

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed; since
        // the view model outlives the view, a recreated view receives the last status already set.
        viewModel.status.observe(viewLifecycleOwner) { status ->

            status ?: run {

                appConfig().setLoading(false)
                hideProgress()

                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT
                ).show()

                return@observe
            }

            SettingsStore.put(SettingKeys.CurrentDate, 6)

            // A new model is built for each non-null status, with all three flags set to true.
            val fetchData = FetchDataModel().apply {
                isFromMain = true
                jumpToDashboard = true
                refreshAll = true
            }

            ActivityLauncher.openFetchData(
                requireActivity(),
                fetchData,
                false
            )

            viewModel.mutableLoading.value = true
        }
    }

    private fun onSetupFinished() {

    }

    override fun onClick(v: View?) {

        // Only the submit button is registered with this listener, so clicks from any other view
        // are ignored.
        if (v != binding.btnXstreamSubmit) return

        // Fields are trimmed first, so input made only of spaces counts as empty in the check
        // below.
        val playlistName = binding.edtXstreamPlaylistName.text?.trim().toString()
        val url = binding.edtXstreamUrl.text?.trim().toString()
        val username = binding.edtXstreamUsername.text?.trim().toString()
        val password = binding.edtXstreamPwd.text?.trim().toString()

        // If any field is empty, a toast is shown and the method returns; nothing is stored and no
        // login starts.
        if (playlistName.isEmpty() ||
            url.isEmpty() ||
            username.isEmpty() ||
            password.isEmpty()
        ) {
            Toast.makeText(
                requireActivity(),
                requireActivity().resources.getString(R.string.please_fill_all_details),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // All four values are written before startLogin is called.
        SettingsStore.put(SettingKeys.PlaylistName, playlistName)
        SettingsStore.put(SettingKeys.KEY_BASE_URL, url)
        SettingsStore.put(SettingKeys.UserName, username)
        SettingsStore.put(SettingKeys.Password, password)

        viewModel.startLogin(1, loginMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentXstreamLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtXstreamPlaylistName.requestFocus()

        if (appConfig().isTvMode())
            applyTextSizes()

        setEditorActionListeners()

        // The observer is registered before setupListeners attaches the submit button, so any
        // login started from this view already has a status observer.
        observeLoginResult()

        onSetupFinished()

        setupListeners()
    }

}
