/*
 * Gives each test its own server and sdk.server setting through JUnit's before and after hooks.
 * Because server is set only between those hooks, it must be read from a test or a @Before method,
 * not at construction. demoPanel builds on that server so that a test gets a saved, active
 * connection without going through the login screen.
 */
package com.alletec.player

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import standin.StandInServer

/** Starts the stand-in server on a free port and points "sdk.server" at it; afterwards stops it, clears the setting and stops Koin. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        // Port 0 lets the system choose a free port, so separate runs do not collide.
        server = StandInServer.start(0)
        System.setProperty("sdk.server", server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty("sdk.server")
        stopKoin()
    }

    /** Saves the stand-in panel's demo connection ("Panel", demo/demo) and makes it the active one. */
    fun demoPanel(): ConnectionInfoModel {
        val panel = ConnectionInfoModel(playlistName = "Panel", domainUrl = server.url(), username = "demo", password = "demo")
        // The id that saveConnection returns is copied into the model, so the active connection
        // matches its stored row.
        runBlocking { panel.uid = PurpleSDK.database.connectionInfoDao.saveConnection(panel) }
        PurpleSDK.activeConnection = panel
        return panel
    }
}
