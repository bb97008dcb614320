/*
 * Holds the shared helpers for the Robolectric screen tests. They idle and poll the main looper,
 * follow one activity's started intent to the next screen, fill the login and parental PIN forms,
 * and read or toggle what the dashboard and settings screens show. Every wait goes through
 * waitFor, which idles the main looper between checks so that results posted back from other
 * threads are delivered. follow consumes the started intent, so a second follow from the same
 * activity waits for a new start.
 */
package com.alletec.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.SettingsActivity
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Runs the main thread's queued work. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [condition] holds (the SDK answers from its IO threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    // The deadline is in wall-clock time, and the 5 ms sleep lets other threads run between idles;
    // a condition that never holds fails the test with the text of what.
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for: $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Waits for [from] to start a screen, checks it is [screen] and creates it from its Intent. */
fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
    // peekNextStartedActivity leaves the intent in place; nextStartedActivity below removes it, so
    // each started screen is followed only once.
    waitFor("${from.javaClass.simpleName} opens ${screen.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    // Fails if the started intent names any activity class other than screen.
    assertEquals(screen.name, intent.component!!.className)
    // Building the screen from the captured intent hands it that intent's extras, just as a real
    // start would.
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The dashboard's settings button opens the settings screen. */
fun openSettings(dashboard: Activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()): SettingsActivity {
    dashboard.findViewById<View>(R.id.btnSettings)!!.performClick()
    // Idles after creating the settings screen, so its posted work is done before the caller
    // touches it.
    return follow(dashboard, SettingsActivity::class.java).also { idle() }
}

/** Selects the settings screen's general-setting tab at [position] and returns the page it shows. */
inline fun <reified T> settingsPage(settings: SettingsActivity, position: Int): T {
    settings.binding.tabGeneralSetting.getTabAt(position)!!.select()
    idle()
    // single() fails if the tab shows no fragment of type T, or more than one.
    return settings.supportFragmentManager.fragments.filterIsInstance<T>().single()
}

/** Fills the login form shown on [login] and presses Submit. */
fun submitLogin(login: Activity, playlistName: String, url: String, user: String, password: String) {
    // Both login tabs use these same field ids, so one helper serves either form.
    login.findViewById<EditText>(R.id.edtXstreamPlaylistName)!!.setText(playlistName)
    login.findViewById<EditText>(R.id.edtXstreamUrl)!!.setText(url)
    login.findViewById<EditText>(R.id.edtXstreamUsername)!!.setText(user)
    login.findViewById<EditText>(R.id.edtXstreamPwd)!!.setText(password)
    login.findViewById<View>(R.id.btnXstreamSubmit)!!.performClick()
}

/** The dashboard's channel, movie and series names, once it shows them. */
fun dashboardPicks(dashboard: Activity): List<String> {
    val views = listOf(R.id.txtLiveChannel, R.id.txtMovie, R.id.txtSeries).map { dashboard.findViewById<TextView>(it)!! }
    // Polls until all three name views hold some text.
    waitFor("dashboard content") { views.all { it.text.isNotEmpty() } }
    // Keeps what follows the first ": ", so "Movie: Dockside" gives "Dockside"; text without ": "
    // is returned whole.
    return views.map { it.text.toString().substringAfter(": ") }
}

/** The channel, movie and series are the stand-in panel's (stubs/standin/data/panel.json). */
fun assertStandInPicks(picks: List<String>) {
    // The path is relative to the working directory, so the JSON file is found only when the tests
    // run from the project root.
    val panel = JsonParser.parseString(File("stubs/standin/data/panel.json").readText()).asJsonObject
    fun names(list: String) = panel.getAsJsonArray(list).map { it.asJsonObject.get("name").asString }
    // Destructuring needs at least three picks and throws on a shorter list.
    val (channel, movie, series) = picks
    // A channel or movie also passes when it is a numbered name of the given pattern, such as
    // "Wild Coast 7"; a series must appear by name in the JSON.
    assertTrue(channel, channel in names("live_streams") || Regex("Sports Arena \\d+").matches(channel))
    assertTrue(movie, movie in names("vod_streams") || Regex("Wild Coast \\d+").matches(movie))
    assertTrue(series, series in names("series"))
}

/** The names of the categories the database holds locked: live TV, movie and series. */
private fun lockedCategories() = PurpleSDK.db.parentLock().run {
    listOf<((List<String>) -> Unit) -> Unit>({ getParentalLockLiveTvName(true, it) }, { getParentalLockVodName(true, it) },
        { getParentalLockSeriesName(true, it) }).flatMap { await(it) }.toSet()
}

/**
 * From the dashboard, the settings screen's lock list (past the PIN page, PIN 0000): clicks the
 * rows named [names] and waits until the database holds their locks flipped.
 */
fun toggleParentalLocks(vararg names: String) {
    // The expected set is the symmetric difference, because each click flips a lock: locked
    // {Drama, Kids} with names Drama and News gives {Kids, News}.
    val expected = lockedCategories().let { (it - names.toSet()) + (names.toSet() - it) }
    val settings = openSettings()
    // The PIN goes in before the load button is pressed, and the idle lets the field's listeners
    // run first.
    settings.findViewById<EditText>(R.id.edtPCPwd)!!.setText("0000")
    idle()
    settings.findViewById<View>(R.id.btnOptionLoadCategory)!!.performClick()
    val list = settings.binding.layoutFragmentContainer
    // Waits until the container's first child is a RecyclerView with a laid-out view for every
    // adapter item, so that every named row can be found.
    waitFor("the lock list") { (list.getChildAt(0) as? RecyclerView)?.run { childCount > 0 && childCount == adapter!!.itemCount } == true }
    val rows = (list.getChildAt(0) as RecyclerView).run { (0 until childCount).map { getChildAt(it) } }
    // single() fails when no row, or more than one row, shows the name.
    for (name in names) rows.single { it.findViewById<TextView>(R.id.tvCategoryName)!!.text == name }.performClick()
    // The clicks reach the database asynchronously, so the lock set is polled until it equals the
    // expected one.
    waitFor("the locks of ${names.toList()}") { lockedCategories() == expected }
}

/** Types [pin] into the parental PIN dialog, which must show, and presses Submit. */
fun submitParentalPin(pin: String) {
    // The latest dialog may already be dismissed, hence the isShowing check before typing into it.
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue("the parental PIN dialog shows", dialog?.isShowing == true)
    dialog.findViewById<EditText>(R.id.password)!!.setText(pin)
    dialog.findViewById<View>(R.id.btnSubmit)!!.performClick()
    idle()
}
