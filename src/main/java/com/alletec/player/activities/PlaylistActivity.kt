/*
 * The connections LiveData is observed, and loadConnections is then asked for the saved list. Each
 * emission rebuilds the list as every connection followed by one CustomModel entry and sets a new
 * PlaylistAdapter. Clicks are dispatched by model type. A connection is made the SDK's active
 * connection before the dashboard is started; the custom entry opens the login screen.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PlaylistAdapter
import app.viewmodel.ConnectionsViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The playlist screen: the saved connections and "Add Playlist". A connection opens the dashboard
 * with that connection active; "Add Playlist" opens the login screen.
 */
class PlaylistActivity : BaseActivity() {

    private val viewModel: ConnectionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRootView(layoutInflater.inflate(R.layout.activity_playlist, null))
        val rvPlaylist = findViewById<RecyclerView>(R.id.rvPlaylist)!!

        viewModel.connections.observe(this) { connections ->
            val playList = ArrayList<BaseModel>(connections)
            // The Add Playlist entry is always last, after every connection, even when there are
            // none.
            playList.add(CustomModel(ADD_PLAYLIST))
            // A new adapter is created for every emitted list.
            rvPlaylist.adapter = PlaylistAdapter(this, false, playList, {}, ::onPlaylistClick)
        }
        viewModel.loadConnections()
    }

    private fun onPlaylistClick(model: BaseModel) {
        if (model is ConnectionInfoModel) {
            // Set before the dashboard starts, so that screen opens with this connection active.
            PurpleSDK.activeConnection = model
            startActivity(Intent(this, DashboardActivity::class.java))
        } else if (model is CustomModel && model.title == ADD_PLAYLIST) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    companion object {
        /** The entry's title that PlaylistAdapter shows as its "Add Playlist" tile. */
        const val ADD_PLAYLIST = "Add Playlist"
    }
}
