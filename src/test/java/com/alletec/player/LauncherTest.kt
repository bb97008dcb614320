package com.alletec.player

import android.app.Activity
import com.GLATV.onestream.player.R
import com.alletec.player.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    private lateinit var server: StandInServer

    // The splash screen asks the config endpoint at once: it goes to the stand-in.
    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty("sdk.server", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("sdk.server")
        stopKoin()
    }

    @Test
    fun launcherShowsItsFirstScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        assertNotNull(activity.findViewById(R.id.imgSplashAppIcon))
    }
}
