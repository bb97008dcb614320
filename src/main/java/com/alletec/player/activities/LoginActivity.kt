/*
 * Hosts the two login forms under a tab bar and swaps the form in the login container whenever a
 * tab is selected. A fresh start shows the first form; after recreation the fragment manager
 * brings back the form that was showing.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.fragments.OneStreamLoginFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.google.android.material.tabs.TabLayout

/**
 * The login screen: its tabs show one login form at a time (both forms observe the screen's one
 * LoginViewModel, so only one may be alive).
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRootView(layoutInflater.inflate(R.layout.activity_login, null))

        val tabs = findViewById<TabLayout>(R.id.tabLoginForm)!!
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showForm(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Only on first creation: after recreation the container already holds the restored form,
        // and showing again would replace it with a new, empty one.
        if (savedInstanceState == null) showForm(0)
    }

    private fun showForm(position: Int) {
        // Position 0 is the Xstream form; every other position is the OneStream form.
        val form: Fragment = if (position == 0) XstreamLoginFragment.newInstance() else OneStreamLoginFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.loginContainer, form).commit()
    }
}
