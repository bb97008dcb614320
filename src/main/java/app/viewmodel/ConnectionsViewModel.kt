/*
 * Exposes saved connections as read-only LiveData; loadConnections asks the SDK database for every
 * connection and its callback publishes the list.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class ConnectionsViewModel : BaseViewModel() {

    private val mutableConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val connections: LiveData<List<ConnectionInfoModel>> = mutableConnections


    fun loadConnections() {
        PurpleSDK.db.connection().getAllConnections {
            // Assigning value rather than calling postValue means this callback must run on the
            // main thread.
            mutableConnections.value = it;
        }
    }


}
