/*
 * Holds the state of a content-list screen as pairs of a public MutableLiveData and a read-only
 * LiveData view. loadCategories picks the SDK database section (live TV, VOD or series) by stream
 * type and publishes whatever that section's searchAndSortCategory delivers. updateParentalControl
 * dispatches on the model's runtime type to the matching section's parental-control update,
 * passing a completion object. The remaining holders are only declared here, and callers set and
 * observe them.
 */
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
    /**
     * The mutable holders are public, so any caller can write them; within this class only
     * mutableCategories is ever assigned.
     */
    val mutableCategories = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = mutableCategories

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
     * All three stream types write into the same categories, so the last callback to arrive wins; other
     * types leave categories unchanged.
     */
    fun loadCategories(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE ->
                PurpleSDK.db.liveTv().searchAndSortCategory {
                    mutableCategories.value = it
                }
            PSStreamType.VOD ->
                PurpleSDK.db.vod().searchAndSortCategory {
                    mutableCategories.value = it
                }
            PSStreamType.SERIES ->
                PurpleSDK.db.series().searchAndSortCategory {
                    mutableCategories.value = it
                }

            else -> {

            }
        }
    }



    fun updateParentalControl(baseModel: BaseModel) {
        // A BaseModel that is none of the three checked types sends no update. For the others, a
        // null category_id becomes an empty string, and the model's current parental_control value
        // is sent as it stands.
        when(baseModel){
            is LiveChannelModel-> PurpleSDK.db.liveTv().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,LiveParentalNoOp)
            is VodModel-> PurpleSDK.db.vod().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,VodParentalNoOp)
            is SeriesModel-> PurpleSDK.db.series().updateParentalControl(baseModel.category_id?:"",baseModel.parental_control,SeriesParentalNoOp)
        }



    }


    /**
     * These completion callbacks do nothing, so categories is not refreshed after a parental-control
     * update.
     */
    private object LiveParentalNoOp : () -> Unit {
        /**
         * The empty invoke only satisfies the () -> Unit parameter the SDK update expects.
         */
        override fun invoke() {}
    }

    private object VodParentalNoOp : () -> Unit {
        override fun invoke() {}
    }

    private object SeriesParentalNoOp : () -> Unit {
        override fun invoke() {}
    }


}
