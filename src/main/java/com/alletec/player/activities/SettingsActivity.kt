/*
 * onCreate sets up three independent parts: the tabbed general-settings pager, the refresh
 * buttons, and the parental-control flow. The parental flow swaps pages in one fragment container
 * in response to page and backToPin signals from the view model. Signal 3 builds the lock list by
 * chaining category loads: each categories emission is appended to lockList, and the next queued
 * type is requested. Once the queue is empty, the page fragment is removed and a RecyclerView of
 * every loaded category is added to the container.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapters.ParentalCategoryAdapter
import app.binding.SettingsBinding
import app.viewmodel.ContentListViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.models.FetchDataModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import extensions.ActivityLauncher
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen: the general settings' pages under their tabs, and the refresh-data buttons
 * that send the fetch screen after one part (or all) of the playlist, and the parental-control
 * pages in its fragment container.
 */
class SettingsActivity : BaseActivity() {

    /**
     * Public, and set once in onCreate.
     */
    lateinit var binding: SettingsBinding

    /** Shared with the parental-control fragments, which send their steps through it. */
    private val parental: ContentListViewModel by viewModel()

    /** The lock list's stream types still to load, and the categories loaded so far. */
    private val lockTypes = ArrayDeque<PSStreamType>()
    private val lockList = ArrayList<BaseModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings, null, false)
        setRootView(binding.root)
        setGeneralSettings()
        // The remove-ads row opens the purchase screen.
        binding.layoutRemoveAds.setOnClickListener { startActivity(android.content.Intent(this, PurchaseActivity::class.java)) }
        setRefreshData()
        setParentalControl()
    }

    /**
     * The PIN page first; then the page each signal asks for: 4 (right PIN) the options, 3 the
     * category lock list (the live TV, then the movie, then the series categories), 2 the PIN
     * change, 1 (PIN changed) and backToPin (cancel) the PIN page again.
     */
    private fun setParentalControl() {
        showParental(ParentalControl_PasswordFragment.newInstance())
        parental.page.observe(this) {
            when (it) {
                4 -> showParental(ParentalControl_SelectOptionFragment.newInstance())
                3 -> {
                    // The list is cleared and the two remaining types are queued before LIVE is
                    // requested, so each categories result can pull the next type.
                    lockList.clear()
                    lockTypes.addAll(listOf(PSStreamType.VOD, PSStreamType.SERIES))
                    parental.loadCategories(PSStreamType.LIVE)
                }
                2 -> showParental(ParentalControl_ChangePasswordFragment.newInstance())
                1 -> showParental(ParentalControl_PasswordFragment.newInstance())
            }
        }
        parental.backToPin.observe(this) { showParental(ParentalControl_PasswordFragment.newInstance()) }
        parental.categories.observe(this) { categories ->
            lockList += categories
            // The chain runs LIVE result, then VOD requested, then SERIES requested, then queue
            // empty; only after the third result does the list appear.
            if (lockTypes.isNotEmpty()) return@observe parental.loadCategories(lockTypes.removeFirst())
            // The current page fragment is removed so that the category list added below is the
            // container's only content.
            supportFragmentManager.findFragmentById(R.id.layoutFragmentContainer)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
            binding.layoutFragmentContainer.addView(RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(context)
                // toList hands the adapter a copy, so clearing lockList for a later lock list does
                // not change the one shown. Each change is passed to updateParentalControl.
                adapter = ParentalCategoryAdapter(lockList.toList()) { parental.updateParentalControl(it) }
            })
        }
    }

    private fun showParental(page: Fragment) {
        // Replace drops whichever parental page is in the container.
        supportFragmentManager.beginTransaction().replace(R.id.layoutFragmentContainer, page).commit()
    }

    private fun setGeneralSettings() {
        // Each page is paired with a factory, so the adapter can build a fresh fragment whenever
        // it needs one. The tab titles come from the same list, so tab and page positions always
        // match.
        val pages = listOf<Pair<String, () -> Fragment>>(
            "Auto update" to { GeneralSetting_AutoUpdateFragment.newInstance() },
            "Catch up" to { GeneralSetting_CatchUpSettingFragment.newInstance() },
            "Press OK to play" to { GeneralSetting_OtherSettingFragment.newInstance() }
        )
        binding.viewpagerGeneralSetting.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            // FragmentStateAdapter calls this for each position that needs a new fragment,
            // including after it has dropped an earlier one.
            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(binding.tabGeneralSetting, binding.viewpagerGeneralSetting) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }

    /** Each button has the fetch screen fetch its part again; the fetch screen then comes back here. */
    private fun setRefreshData() {
        // Each button sends a FetchDataModel naming one stream type; refresh-all sets refreshAll
        // instead.
        binding.btnRefreshLiveTv.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.LIVE }) }
        binding.btnRefreshEpg.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.EPG }) }
        binding.btnRefreshMovie.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.VOD }) }
        binding.btnRefreshSeries.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.SERIES }) }
        binding.btnRefreshAll.setOnClickListener { refresh(FetchDataModel().apply { refreshAll = true }) }
    }

    private fun refresh(fetchData: FetchDataModel) {
        // Every refresh request opens the fetch screen through ActivityLauncher with the same
        // false argument.
        ActivityLauncher.openFetchData(this, fetchData, false)
    }
}
