/*
 * Sets up the process before any screen opens: it keeps the application context, builds the SDK's
 * Room database and passes it to PurpleSDK.init, starts AdsManager, then starts Koin with
 * appModule. Screens that ask for a view model through viewModel() resolve it from appModule, so
 * startKoin must have run first, and AppEnvironment reads the stored context and settings.
 */
package com.alletec.player.utils

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.room.Room
import com.AdsManager
import com.alletec.player.utils_base.AppEnvironment
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import app.viewmodel.ConfigViewModel
import app.viewmodel.ConnectionsViewModel
import app.viewmodel.ContentListViewModel
import app.viewmodel.ContentSearchViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.CatchupViewModel
import app.viewmodel.LiveTvViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MediaDetailsViewModel
import app.viewmodel.RefreshViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because context is lateinit: reading it earlier throws, and
        // AppEnvironment.isTablet reads it.
        context = this
        PurpleSDK.init(
            Room.databaseBuilder(this, PSDatabase::class.java, "ps_database")
                .addMigrations(
                    PSDatabase.MIGRATION_1_2, PSDatabase.MIGRATION_2_3, PSDatabase.MIGRATION_3_4,
                    PSDatabase.MIGRATION_4_5, PSDatabase.MIGRATION_5_6, PSDatabase.MIGRATION_6_7
                )
                .build()
        )
        // No package URL (the SDK takes the app's package name), TV mode from the settings, and no
        // Base64 replace data.
        AdsManager(this, null, AppEnvironment.isTvMode(), applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, null)
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        lateinit var context: Context

        /**
         * No factory takes arguments; viewModel() gives each screen an instance kept for that
         * screen's lifetime.
         */
        val appModule = module {
            viewModel { ConfigViewModel() }
            viewModel { ConnectionsViewModel() }
            viewModel { ContentListViewModel() }
            viewModel { ContentSearchViewModel() }
            viewModel { DashboardViewModel() }
            viewModel { CatchupViewModel() }
            viewModel { LiveTvViewModel() }
            viewModel { LoginViewModel() }
            viewModel { MediaDetailsViewModel() }
            viewModel { RefreshViewModel() }
        }
    }
}
