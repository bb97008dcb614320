package com.alletec.player

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import standin.StandInServer

/** Starts the stand-in server on a free port and points "sdk.server" at it; afterwards stops it, clears the setting and stops Koin. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("sdk.server", server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty("sdk.server")
        stopKoin()
    }
}
