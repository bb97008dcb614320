/*
 * Starts the server, launches the app from its launcher intent, and waits up to 30 seconds for the
 * first screen to start another. It builds that next screen, if there is one, and renders
 * whichever screen is current into a PNG. The port comes from the standin.port system property, so
 * a fixed port can be chosen on the command line; without that property, a free port is picked.
 */
package com.alletec.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

/**
 * README's start command: starts the stand-in server (stubs/standin), opens the app from its
 * launcher (the splash screen) under Robolectric, follows it to the screen it opens and saves a
 * picture of that screen to target/screen.png.
 * Not a test (surefire runs it by name only).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartApp {

    @Test
    fun start() {
        val server = standin.StandInServer.start(Integer.getInteger("standin.port", 0))
        System.setProperty("sdk.server", server.url())
        println("Stand-in server at ${server.url()}")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        val component = launch.component!!
        var activity: android.app.Activity = Robolectric.buildActivity(
            Class.forName(component.className).asSubclass(android.app.Activity::class.java), launch
        ).setup().get()
        // The splash screen opens the next screen once the config, login and connections have come back.
        val deadline = System.currentTimeMillis() + 30_000
        // Unlike waitFor, running out of time is not a failure here: the current screen is
        // pictured either way.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val next = shadowOf(activity).nextStartedActivity
        // Only one step is followed; any screen that the next screen itself starts is not built.
        if (next != null) {
            println("${activity.javaClass.simpleName} opened ${next.component!!.shortClassName}")
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next
            ).setup().get()
            // Idles so the new screen's posted work has run before it is drawn.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = activity.window.decorView
        // At mdpi one dp is one pixel, so the 960 by 540 dp qualifiers give a picture of roughly
        // that many pixels at the decor view's laid-out size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // PNG is lossless, so the quality of 100 has no effect; the target directory must already
        // exist for the stream to open.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} saved to ${file.absolutePath}")
    }
}
