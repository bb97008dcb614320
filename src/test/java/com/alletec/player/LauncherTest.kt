package com.alletec.player

import android.widget.TextView
import com.alletec.player.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun launcherShowsItsFirstScreen() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        assertEquals("Player", (root.getChildAt(0) as TextView).text.toString())
    }
}
