package com.alletec.player.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.SettingsBinding
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.models.FetchDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import extensions.ActivityLauncher
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The settings screen: the general settings' pages under their tabs, and the refresh-data buttons
 * that send the fetch screen after one part (or all) of the playlist. Its fragment container is
 * for the parental-control pages.
 */
class SettingsActivity : BaseActivity() {

    lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings, null, false)
        setRootView(binding.root)
        setGeneralSettings()
        binding.layoutRemoveAds.setOnClickListener { startActivity(android.content.Intent(this, PurchaseActivity::class.java)) }
        setRefreshData()
    }

    private fun setGeneralSettings() {
        val pages = listOf<Pair<String, () -> Fragment>>(
            "Auto update" to { GeneralSetting_AutoUpdateFragment.newInstance() },
            "Catch up" to { GeneralSetting_CatchUpSettingFragment.newInstance() },
            "Press OK to play" to { GeneralSetting_OtherSettingFragment.newInstance() }
        )
        binding.viewpagerGeneralSetting.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(binding.tabGeneralSetting, binding.viewpagerGeneralSetting) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }

    /** Each button has the fetch screen fetch its part again; the fetch screen then comes back here. */
    private fun setRefreshData() {
        binding.btnRefreshLiveTv.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.LIVE }) }
        binding.btnRefreshEpg.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.EPG }) }
        binding.btnRefreshMovie.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.VOD }) }
        binding.btnRefreshSeries.setOnClickListener { refresh(FetchDataModel().apply { streamType = PSStreamType.SERIES }) }
        binding.btnRefreshAll.setOnClickListener { refresh(FetchDataModel().apply { refreshAll = true }) }
    }

    private fun refresh(fetchData: FetchDataModel) {
        ActivityLauncher.openFetchData(this, fetchData, false)
    }
}
