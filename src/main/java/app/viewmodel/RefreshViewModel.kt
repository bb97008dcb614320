package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.p0_2

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

import base.BaseViewModel

class RefreshViewModel : BaseViewModel() {

    private val refreshListMutable = p0_2<List<RefreshDataModel>>()
    val refreshList : LiveData<List<RefreshDataModel>> = refreshListMutable

    /**
     * Passes the refresh list through unchanged, using the same query as the dashboard.
     */
    fun loadRefreshData() {
        PurpleSDK.db.refreshData().getRefreshModelList {
            refreshListMutable.n(it)
        }
    }
}
