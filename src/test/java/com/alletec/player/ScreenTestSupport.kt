package com.alletec.player

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.GLATV.onestream.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [condition] holds (the SDK answers from its IO threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for: $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Waits for [from] to start a screen, checks it is [screen] and creates it from its Intent. */
fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
    waitFor("${from.javaClass.simpleName} opens ${screen.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Fills the login form shown on [login] and presses Submit. */
fun submitLogin(login: Activity, playlistName: String, url: String, user: String, password: String) {
    login.findViewById<EditText>(R.id.edtXstreamPlaylistName)!!.setText(playlistName)
    login.findViewById<EditText>(R.id.edtXstreamUrl)!!.setText(url)
    login.findViewById<EditText>(R.id.edtXstreamUsername)!!.setText(user)
    login.findViewById<EditText>(R.id.edtXstreamPwd)!!.setText(password)
    login.findViewById<android.view.View>(R.id.btnXstreamSubmit)!!.performClick()
}
