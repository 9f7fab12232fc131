/*
 * Application class that stores itself in a static context field on start-up and then starts Koin
 * with a module that holds a single AdsRemoteRepository and a single AdsRemoteConfigViewModel.
 */
package com.example.magnifying_glass

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.example.magnifying_glass.data.ads.OpenApp
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.data.remote_config.AdsRemoteRepository
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BaseClass : Application(), LifecycleObserver {
    companion object {
        var context: Context? = null

        var appOpen: OpenApp? = null
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned before load() so that anything built during Koin start-up can already read
        // BaseClass.context.
        context = this
        load()
    }

    private fun load(){
        startKoin {
            androidContext(this@BaseClass)
            androidLogger()
            loadKoinModules(listOf(diModule))
        }
    }

    /**
     * A property initializer, so the module exists by the time onCreate calls load().
     */
    private val diModule = module {
        single { AdsRemoteRepository(get()) }
        single { AdsRemoteConfigViewModel(get(), get()) }

    }
}
