package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.TimeUnit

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

    /**
     * Fetches again, one after another, each part whose daily auto-update row is on and whose last
     * refresh is a day old or more, loading the refresh list again after each.
     */
    fun refreshDaily() {
        PurpleSDK.db.refreshData().getRefreshModelList { list ->
            val now = System.currentTimeMillis()
            fetchInTurn(listOf(PSStreamType.LIVE, PSStreamType.VOD, PSStreamType.SERIES, PSStreamType.EPG).filter { type ->
                preferences().isRefreshDaily(type) &&
                    now - (list.find { it.streamType == type }?.updated_at ?: 0) >= TimeUnit.DAYS.toMillis(1)
            })
        }
    }

    private fun fetchInTurn(parts: List<PSStreamType>) {
        val type = parts.firstOrNull() ?: return
        val next = { _: Any -> loadRefreshData(); fetchInTurn(parts.drop(1)) }
        PurpleSDK.fetchData(type).onResponse(next).onError(next).execute()
    }
}
