package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

class ContentListViewModel : BaseViewModel() {
    val mutableItems = MutableLiveData<List<BaseModel>>()
    val items: LiveData<List<BaseModel>> = mutableItems

    val mutablePage = MutableLiveData<Int>()
    val page: LiveData<Int> = mutablePage

    val mutableBackToPin = MutableLiveData<Boolean>()
    val backToPin: LiveData<Boolean> = mutableBackToPin

    val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = mutableEnabled

    val mutableQuery = MutableLiveData<String>()
    val query: LiveData<String> = mutableQuery

    val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = mutableHasMore

    /**
     * All three stream types write into the same items, so the last callback to arrive wins; other
     * types leave items unchanged.
     */
    fun loadItems(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE ->
                PurpleSDK.db.liveTv().searchAndSortCategory {
                    mutableItems.value = it
                }
            PSStreamType.VOD ->
                PurpleSDK.db.vod().searchAndSortCategory {
                    mutableItems.value = it
                }
            PSStreamType.SERIES ->
                PurpleSDK.db.series().searchAndSortCategory {
                    mutableItems.value = it
                }

            else -> {

            }
        }
    }



    /**
     * A null category_id is sent as an empty string, and models of any other type are ignored.
     */
    fun updateParentalControl(baseModel: BaseModel) {
        when(baseModel){
            is LiveChannelModel-> PurpleSDK.db.liveTv().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,LiveParentalNoOp)
            is VodModel-> PurpleSDK.db.vod().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,VodParentalNoOp)
            is SeriesModel-> PurpleSDK.db.series().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,SeriesParentalNoOp)
        }



    }


    /**
     * These completion callbacks do nothing, so items is not refreshed after a parental-control
     * update.
     */
    private object LiveParentalNoOp : () -> Unit {
        override fun invoke() {}
    }

    private object VodParentalNoOp : () -> Unit {
        override fun invoke() {}
    }

    private object SeriesParentalNoOp : () -> Unit {
        override fun invoke() {}
    }


}
