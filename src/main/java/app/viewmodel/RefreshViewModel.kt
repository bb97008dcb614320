package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

import base.BaseViewModel

class RefreshViewModel : BaseViewModel() {

    private val refreshListMutable = MutableLiveData<List<RefreshDataModel>>()
    val refreshList : LiveData<List<RefreshDataModel>> = refreshListMutable

    /**
     * Passes the refresh list through unchanged, using the same query as the dashboard.
     */
    fun loadRefreshData() {
        PurpleSDK.db.refreshData().getRefreshModelList {
            refreshListMutable.setValue(it)
        }
    }
}
