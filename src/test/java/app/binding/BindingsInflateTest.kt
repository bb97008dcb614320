/*
 * Inflates every view binding and data binding and checks that each holds the expected number of
 * views, none null and all inside its own root. Data bindings are built through DataBindingUtil
 * and, where given, through their own inflate; both must produce the expected Impl class and clear
 * their pending bindings once the main looper runs. The last test checks the LayoutParams type of
 * views whose params callers cast.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.GLATV.onestream.player.R
import databinding.ActivityPurchaseBinding
import databinding.FragmentParentalControlChangePasswordBinding
import databinding.FragmentParentalSelectOptionBinding
import databinding.FragmentXstreamLoginBinding
import databinding.ItemParentalCategoryBinding
import databinding.ItemPlaylistBinding
import databinding.LoginBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /**
     * Wrapped in AppTheme so theme attributes the layouts refer to can resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Clears the global Koin context between tests, since Robolectric creates a new application
     * for each test.
     */
    @After
    fun tearDown() = stopKoin()

    /** The views and included bindings a binding holds: its fields (and its bases') of those types. */
    private fun boundViews(binding: ViewBinding): Map<String, Any?> {
        // Walks the class and its superclasses up to ViewDataBinding. Impl classes keep some views
        // in their generated base, so both levels count, while ViewDataBinding's own fields are
        // left out.
        val fields = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
            .takeWhile { it != ViewDataBinding::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }
        // Access is forced because fields may be private. Keying by name means a field that hides
        // a base field of the same name counts once.
        return fields.associate { it.isAccessible = true; it.name to it.get(binding) }
    }

    /** Each of the count views is there and sits in the binding's own layout. */
    private fun assertBindsAll(name: String, binding: ViewBinding, count: Int) {
        val views = boundViews(binding)
        // The count pins each layout: adding or removing a bound view changes it and fails here.
        assertEquals("$name binds", count, views.size)
        for ((field, value) in views) {
            assertNotNull("$name.$field", value)
            // An included binding is checked through its own root.
            val view = if (value is ViewBinding) value.root else value as View
            // Walks up the parents until it reaches the binding's root; a view from another
            // inflate or with no parent fails.
            assertTrue("$name.$field is in its layout",
                generateSequence(view) { it.parent as? View }.any { it === binding.root })
        }
    }

    @Test
    fun viewBindingsInflateTheirLayouts() {
        // Each binding paired with its expected bound-view count. Names without an import resolve
        // in this test's own package.
        val cases: List<Triple<String, () -> ViewBinding, Int>> = listOf(
            Triple("AdsLoadingBinding", { AdsLoadingBinding.inflate(inflater) }, 7),
            Triple("FragmentParentalPasswordBinding", { FragmentParentalPasswordBinding.inflate(inflater) }, 6),
            Triple("PlaybackSettingBinding", { PlaybackSettingBinding.inflate(inflater) }, 11),
            Triple("PopupBinding", { PopupBinding.inflate(inflater) }, 2),
            Triple("RowCastBinding", { RowCastBinding.inflate(inflater) }, 4),
            Triple("RowCatchupDateBinding", { RowCatchupDateBinding.inflate(inflater) }, 3),
            Triple("RowChannelBinding", { RowChannelBinding.inflate(inflater) }, 8),
            Triple("RowChannelCategoryBinding", { RowChannelCategoryBinding.inflate(inflater) }, 8),
            Triple("AutoUpdateSettingBinding", { AutoUpdateSettingBinding.inflate(inflater) }, 13),
            Triple("CatchUpSettingBinding", { CatchUpSettingBinding.inflate(inflater) }, 7),
            Triple("OtherSettingBinding", { OtherSettingBinding.inflate(inflater) }, 4),
            Triple("HeaderLayoutBinding", { HeaderLayoutBinding.inflate(inflater) }, 1),
            Triple("IncludeControllerBinding", { IncludeControllerBinding.inflate(inflater) }, 1),
            Triple("ActivityPurchaseBinding", { ActivityPurchaseBinding.inflate(inflater) }, 29),
            Triple("FragmentParentalControlChangePasswordBinding",
                { FragmentParentalControlChangePasswordBinding.inflate(inflater) }, 7),
            Triple("FragmentParentalSelectOptionBinding", { FragmentParentalSelectOptionBinding.inflate(inflater) }, 4),
            Triple("FragmentXstreamLoginBinding", { FragmentXstreamLoginBinding.inflate(inflater) }, 8),
            Triple("LoginBinding", { LoginBinding.inflate(inflater) }, 10),
            Triple("ItemParentalCategoryBinding", { ItemParentalCategoryBinding.inflate(inflater) }, 5),
            Triple("ItemPlaylistBinding", { ItemPlaylistBinding.inflate(inflater) }, 7),
        )
        // Each binding is inflated fresh with no parent.
        for ((name, inflate, count) in cases) assertBindsAll(name, inflate(), count)
    }

    /**
     * ownInflate is null for bindings checked only through DataBindingUtil.
     */
    private class DataCase(val layout: Int, val type: Class<*>, val count: Int, val ownInflate: (() -> ViewDataBinding)? = null)

    @Test
    fun dataBindingsInflateThroughDataBindingUtilAndTheirOwnClass() {
        val cases = listOf(
            DataCase(R.layout.fragment_active_code, ActiveCodeFragmentBindingImpl::class.java, 8) { ActiveCodeFragmentBinding.inflate(inflater) },
            DataCase(R.layout.activity_player, ActivityPlayerBindingImpl::class.java, 43) { ActivityPlayerBinding.inflate(inflater) },
            DataCase(R.layout.activity_fetch_data, FetchDataBindingImpl::class.java, 40) { FetchDataBinding.inflate(inflater) },
            DataCase(R.layout.fragment_mac_key_login, MacKeyLoginBindingImpl::class.java, 11) { MacKeyLoginBinding.inflate(inflater) },
            DataCase(R.layout.dialog_parental_control_password, DialogParentalPasswordBindingImpl::class.java, 7) {
                DialogParentalPasswordBinding.inflate(inflater)
            },
            DataCase(R.layout.live_tv, LiveTvBindingImpl::class.java, 60),
            DataCase(R.layout.settings, SettingsBindingImpl::class.java, 110),
            DataCase(R.layout.splash_screen, SplashScreenBindingImpl::class.java, 15),
            DataCase(R.layout.login_id_pin, LoginIdPinBindingImpl::class.java, 13),
            DataCase(R.layout.popup_row, PopupRowBindingImpl::class.java, 3),
            DataCase(R.layout.dialog_reminder, DialogReminderBindingImpl::class.java, 5),
            DataCase(R.layout.dialog_skip, DialogSkipBindingImpl::class.java, 4),
            DataCase(R.layout.include_controller_player_button_exo, ControllerButtonsBindingImpl::class.java, 1),
        )
        val bindings = mutableListOf<ViewDataBinding>()
        for (case in cases) {
            val name = case.type.simpleName
            // DataBindingUtil picks the binding class from the layout ID; assertSame checks that
            // it is the expected Impl class.
            val viaUtil = DataBindingUtil.inflate<ViewDataBinding>(inflater, case.layout, null, false)
            assertSame(name, case.type, viaUtil.javaClass)
            assertBindsAll(name, viaUtil, case.count)
            bindings += viaUtil
            // The binding's own inflate must give the same class and the same views as
            // DataBindingUtil.
            case.ownInflate?.let { inflate ->
                val own = inflate()
                assertSame(name, case.type, own.javaClass)
                assertBindsAll("$name (own inflate)", own, case.count)
                bindings += own
            }
        }
        // The rebind each binding queued when it was made has run; the player's runs its controller's too.
        assertTrue(bindings.all { it.hasPendingBindings() })
        /**
         * Running the main looper executes the queued rebinds, after which none may stay pending.
         */
        shadowOf(Looper.getMainLooper()).idle()
        bindings.forEach { assertFalse(it.javaClass.simpleName, it.hasPendingBindings()) }
    }

    @Test
    fun viewsWhoseLayoutParamsTheCallersCastSitInFittingParents() {
        // Inflated without a parent, so only the children's params are checked, never the root's.
        val login = LoginBinding.inflate(inflater)
        val purchase = ActivityPurchaseBinding.inflate(inflater)
        // A RecyclerView parent gives the row root RecyclerView.LayoutParams, which extend
        // MarginLayoutParams. RecyclerView needs a layout manager to create them.
        val playlistRow = ItemPlaylistBinding.inflate(inflater, RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, false)
        val margins = ViewGroup.MarginLayoutParams::class.java
        // btnXstreamSubmit must hold ConstraintLayout params; the rest need only margin params,
        // the type ViewSizer.scaleMargin casts to.
        val cases = listOf(
            Triple("LoginBinding.btnXstreamSubmit", login.btnXstreamSubmit, ConstraintLayout.LayoutParams::class.java),
            Triple("LoginBinding.loginChooseFGroup", login.loginChooseFGroup, margins),
            Triple("LoginBinding.txt1StreamAppConsent", login.txt1StreamAppConsent, margins),
            Triple("LoginBinding.loginFormScrollView", login.loginFormScrollView, margins),
            Triple("FragmentParentalPasswordBinding.btnPCPwdSubmit",
                FragmentParentalPasswordBinding.inflate(inflater).btnPCPwdSubmit, margins),
            Triple("FragmentParentalControlChangePasswordBinding.btnSubmit",
                FragmentParentalControlChangePasswordBinding.inflate(inflater).btnSubmit, margins),
            Triple("FragmentParentalSelectOptionBinding.btnOptionLoadAll",
                FragmentParentalSelectOptionBinding.inflate(inflater).btnOptionLoadAll, margins),
            Triple("ActivityPurchaseBinding.txtRestorePurchase", purchase.txtRestorePurchase, margins),
            Triple("ActivityPurchaseBinding.txtFeatureSmartTv", purchase.txtFeatureSmartTv, margins),
            Triple("ActivityPurchaseBinding.txtFeatureSingleProfile", purchase.txtFeatureSingleProfile, margins),
            Triple("ActivityPurchaseBinding.txtFeatureLowQuality", purchase.txtFeatureLowQuality, margins),
            Triple("ItemPlaylistBinding.container", playlistRow.container, margins),
        )
        // isInstance accepts subclasses, so ConstraintLayout.LayoutParams also pass a margins
        // check.
        for ((name, view, params) in cases) assertTrue(name, params.isInstance(view.layoutParams))
    }
}
