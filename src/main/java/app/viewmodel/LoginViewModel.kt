/*
 * Runs login and connection counting against the SDK, with credentials read from SettingsStore.
 * startLogin picks the Xtream or one-stream login by loginMode and builds it from the stored base
 * URL, username, password and playlist name. On success the SDK's Int response goes to status, and
 * on error status becomes null. loadConnectionCount asks the SDK database how many connections
 * exist and publishes the Long count to connectionCount.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import constants.SettingKeys
import preferences.SettingsStore

class LoginViewModel : BaseViewModel() {

    private val mutableLoginResult = MutableLiveData<JsonElement>()
    val loginResult: LiveData<JsonElement> = mutableLoginResult

    /**
     * Nullable so that the error path can write null; observers must read null as a failed login,
     * not as "no result yet".
     */
    private val mutableStatus = MutableLiveData<Int?>()
    val status: LiveData<Int?> = mutableStatus

    private val mutableCategories = MutableLiveData<List<String>>()
    val categories: LiveData<List<String>> = mutableCategories

    private val mutableConnectionCount = MutableLiveData<Long>()
    val connectionCount: LiveData<Long> = mutableConnectionCount

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    var pendingState = MutableLiveData<Boolean>()
    val mutableProgress = MutableLiveData<Int>()


    // loginMode == 0 selects the Xtream login, anything else the one-stream login
    fun startLogin(progress: Int, loginMode: Int) {
        if (loginMode == 0) {
            // The two branches set the loading flag differently: false before the Xtream request,
            // true before the one-stream request.
            loadingState().setLoading(false)
            // Settings are read when startLogin is called, so the base URL and credentials must
            // already be saved to SettingsStore.
            PurpleSDK.xstreamLogin(SettingsStore.getString(SettingKeys.KEY_BASE_URL))
                .setUsername(SettingsStore.getString(SettingKeys.UserName))
                .setPassword(SettingsStore.getString(SettingKeys.Password))
                .setPlaylistName(SettingsStore.getString(SettingKeys.PlaylistName))
                .onResponse {
                    mutableStatus.value = it
                }.onError {
                    mutableStatus.value = null
                }.execute()
        } else {
            loadingState().setLoading(true)
            PurpleSDK.oneStreamLogin(SettingsStore.getString(SettingKeys.KEY_BASE_URL))
                .setUsername(SettingsStore.getString(SettingKeys.UserName))
                .setPassword(SettingsStore.getString(SettingKeys.Password))
                .setPlaylistName(SettingsStore.getString(SettingKeys.PlaylistName))
                .onResponse {
                    mutableStatus.value = it
                }.onError {
                    mutableStatus.value = null
                }.execute()
        }

    }


    fun loadConnectionCount(activity: Activity) {
        PurpleSDK.db.connection().countConnections {
            // Like the other callbacks here, this assigns value directly and so must be delivered
            // on the main thread.
            mutableConnectionCount.value = it
        }
    }


    fun prepare(activity: Activity) {
    }

    fun release(activity: Activity) {
    }

}
