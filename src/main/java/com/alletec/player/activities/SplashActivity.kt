package com.alletec.player.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.GLATV.onestream.player.R

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
