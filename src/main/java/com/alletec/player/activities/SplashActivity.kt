/*
 * Drives start-up as a chain of LiveData steps on ConfigViewModel: fetchConfig fills config, whose
 * observer calls login, whose authStatus observer calls loadConnections, whose result picks the
 * next screen. Every observer is registered before fetchConfig runs, so no step's value is missed.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.SplashScreenBinding
import app.viewmodel.ConfigViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: fetches the remote config, verifies this device's login with the account service,
 * then opens the playlist screen when connections are saved, else the login screen.
 */
class SplashActivity : BaseActivity() {

    private val viewModel: ConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<SplashScreenBinding>(layoutInflater, R.layout.splash_screen, null, false)
        setRootView(binding.root)

        // A failed step (null) does not stop the start: saved connections still open.
        viewModel.config.observe(this) { viewModel.login() }
        viewModel.authStatus.observe(this) { viewModel.loadConnections(this) }
        viewModel.connections.observe(this) { connections ->
            val next = if (connections.isNotEmpty()) PlaylistActivity::class.java else LoginActivity::class.java
            // finish() after starting the next screen drops the splash from the back stack, so
            // Back does not return to it.
            startActivity(Intent(this, next))
            finish()
        }
        viewModel.fetchConfig()
    }
}
