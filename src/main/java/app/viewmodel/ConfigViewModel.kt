/*
 * Bridges three SDK calls to the UI through LiveData: login, reading the stored connections from
 * the SDK database, and fetching the remote app config. Each method only starts its request, and
 * the callback later writes into a private MutableLiveData that screens observe through a
 * read-only view. Because the callbacks call setValue, they must run on the main thread.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils.MyApplication

class ConfigViewModel : BaseViewModel() {

    private val mutableAuthStatus = MutableLiveData<Int?>()
    val authStatus: LiveData<Int?> = mutableAuthStatus

    private val mutableConfig = MutableLiveData<ConfigModel?>()
    val config: LiveData<ConfigModel?> = mutableConfig

    val mutableReady = MutableLiveData<Boolean>()
    val ready: LiveData<Boolean> = mutableReady

    private var mutableConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val connections: LiveData<List<ConnectionInfoModel>> = mutableConnections

    /**
     * authStatus receives the Int the login returns, or null when the call fails, so observers
     * treat null as the error case.
     */
    fun login() {
        PurpleSDK
            .authLogin()
            .onResponse {
                mutableAuthStatus.setValue(it)
            }
            .onError {
                mutableAuthStatus.setValue(null)
            }
            .execute()
    }

    fun loadConnections(activity: Activity) {
        PurpleSDK.db.connection().getAllConnections {
            mutableConnections.setValue(it)
        }
    }

    /**
     * Identifies the app to the config endpoint by its Firebase app name resource and package
     * name, with debug off; config gets the parsed model, or null on error.
     */
    fun fetchConfig() {
        PurpleSDK
            .getConfigFromAPI("https://endpoint.example/app/rb/v1.json")
            .setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName(MyApplication.context.getString(R.string.firebase_app_name))
            .setApplicationId(MyApplication.context.packageName)
            .setIsDebug(false)
            .onResponse { mutableConfig.setValue(it) }
            .onError { mutableConfig.setValue(null) }
            .execute()
    }
}
