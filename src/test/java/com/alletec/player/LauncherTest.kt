/*
 * Resolves the package's launcher intent and checks that it names SplashActivity. It then creates
 * that activity from the intent and checks that its app icon view exists.
 */
package com.alletec.player

import android.app.Activity
import com.GLATV.onestream.player.R
import com.alletec.player.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    // The splash screen asks the config endpoint at once: it goes to the stand-in.
    @get:Rule val standIn = StandInRule()

    @Test
    fun launcherShowsItsFirstScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // Builds the class the intent names, not SplashActivity directly, so the screen starts
        // from the same entry point the launcher uses; setup() runs it through create, start and
        // resume.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        assertNotNull(activity.findViewById(R.id.imgSplashAppIcon))
    }
}
