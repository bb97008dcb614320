/*
 * Walks the parental-control pages that the settings screen swaps into its fragment container.
 * Each test opens the dashboard, follows its settings button into `SettingsActivity`, then types
 * into fields or clicks buttons and idles the main looper so fragment transactions are committed
 * before it checks the page. Results show as the container's fragment class and the latest toast,
 * and for the lock list as rows and the SDK's parent-lock queries. The PIN that opens the options
 * page is "0000" until a test changes it.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.alletec.player.follow
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.idle
import com.alletec.player.waitFor
import com.dorvobex.purplesdk.TwoConnections
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.liveNames
import com.dorvobex.purplesdk.vodNames
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The parental-control pages in the settings screen's fragment container. */
@RunWith(RobolectricTestRunner::class)
class ParentalControlTest {

    @After
    fun tearDown() = stopKoin()

    /** The dashboard's settings button opens the settings screen, which shows the PIN page. */
    private fun openSettings(): SettingsActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnSettings)!!.performClick()
        // `follow` carries the intent the dashboard started into a running `SettingsActivity`;
        // `idle` then lets its first fragment attach.
        val settings = follow(dashboard, SettingsActivity::class.java)
        idle()
        assertEquals(View.VISIBLE, settings.binding.layoutParentalControl.visibility)
        return settings
    }

    private fun page(settings: SettingsActivity) =
        settings.supportFragmentManager.findFragmentById(R.id.layoutFragmentContainer)?.javaClass

    private fun click(settings: SettingsActivity, id: Int) {
        settings.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun type(settings: SettingsActivity, id: Int, text: String) {
        settings.findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    private fun toast(id: Int) = assertEquals(
        org.robolectric.RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast()
    )

    @Test
    fun defaultPinOpensTheOptionsAndAWrongOneIsRefused() {
        val settings = openSettings()
        assertEquals(ParentalControl_PasswordFragment::class.java, page(settings))
        // Typing alone runs the check: four wrong digits raise a toast and keep the page, and no
        // submit click is needed.
        type(settings, R.id.edtPCPwd, "1234")
        toast(R.string.please_enter_correct_password)
        assertEquals(ParentalControl_PasswordFragment::class.java, page(settings))

        type(settings, R.id.edtPCPwd, "0000")
        assertEquals(ParentalControl_SelectOptionFragment::class.java, page(settings))
    }

    @Test
    fun emptyPinAsksForOne() {
        val settings = openSettings()
        // Submitting with the field still empty asks for a PIN and keeps the password page.
        click(settings, R.id.btnPCPwdSubmit)
        toast(R.string.please_enter_password)
        assertEquals(ParentalControl_PasswordFragment::class.java, page(settings))
    }

    @Test
    fun changingThePinChecksItAndTheNextCheckNeedsTheNewOne() {
        val settings = openSettings()
        type(settings, R.id.edtPCPwd, "0000")
        // This button opens the change-PIN page.
        click(settings, R.id.btnOptionLoadChannel)
        assertEquals(ParentalControl_ChangePasswordFragment::class.java, page(settings))
        fun submit(old: String, new: String, confirm: String) {
            type(settings, R.id.edtOldPwd, old)
            type(settings, R.id.edtNewPwd, new)
            type(settings, R.id.edtConfirmNewPwd, confirm)
            click(settings, R.id.btnSubmit)
        }
        // The checks run in order: a wrong old PIN, a new PIN equal to the old one, then a
        // confirmation that differs. Each raises its own toast and keeps the page.
        submit("1111", "2468", "2468")
        toast(R.string.please_enter_correct_old_password)
        submit("0000", "0000", "0000")
        toast(R.string.new_password_match_with_old)
        submit("0000", "2468", "1357")
        toast(R.string.password_not_matched)
        assertEquals(ParentalControl_ChangePasswordFragment::class.java, page(settings))

        // A valid change returns to the password page; from then on the old PIN is refused and
        // only the new one opens the options.
        submit("0000", "2468", "2468")
        assertEquals(ParentalControl_PasswordFragment::class.java, page(settings))
        type(settings, R.id.edtPCPwd, "0000")
        toast(R.string.please_enter_correct_password)
        type(settings, R.id.edtPCPwd, "2468")
        assertEquals(ParentalControl_SelectOptionFragment::class.java, page(settings))
    }

    @Test
    fun theLockListHoldsLiveMovieAndSeriesCategoriesAndLockingOneFlagsItsRows() {
        TwoConnections()
        val settings = openSettings()
        type(settings, R.id.edtPCPwd, "0000")
        click(settings, R.id.btnOptionLoadCategory)
        val list = settings.binding.layoutFragmentContainer
        waitFor("the lock list") { list.getChildAt(0) is RecyclerView && (list.getChildAt(0) as RecyclerView).childCount == 6 }
        val rows = (list.getChildAt(0) as RecyclerView).run { (0 until 6).map { getChildAt(it) } }
            .associateBy { it.findViewById<TextView>(R.id.tvCategoryName)!!.text.toString() }
        assertEquals(listOf("News", "Sport", "Drama", "Comedy", "Crime", "Kids"), rows.keys.toList())
        val news = rows.getValue("News")
        val lock = news.findViewById<View>(R.id.imgPCLock)!!
        assertEquals(View.GONE, lock.visibility)

        // Reads the names of the live channels now flagged as locked; the list is empty while
        // nothing is.
        fun locked() = await<List<LiveChannelModel>> { PurpleSDK.db.parentLock().getParentLockLive(true, it) }.liveNames()
        // A click on an unlocked row locks its category's live channels and shows the lock icon; a
        // second click clears both.
        news.performClick()
        waitFor("the lock") { locked().isNotEmpty() }
        assertEquals(listOf("CNN", "BBC"), locked())
        assertEquals(View.VISIBLE, lock.visibility)

        news.performClick()
        waitFor("the unlock") { locked().isEmpty() }
        assertEquals(View.GONE, lock.visibility)

        rows.getValue("Drama").performClick()
        // A movie category locks its films, so the film query, not the live one, gets both names.
        waitFor("the movie lock") { await<List<VodModel>> { PurpleSDK.db.parentLock().getParentLockVod(true, it) }.vodNames() == listOf("Zulu", "Alpha") }
    }
}
