/*
 * Configures the shared FirebaseRemoteConfig instance and returns it. Each init call reapplies a
 * 10-second minimum fetch interval. It also reapplies a default value under remote_topic: a
 * default RemoteAdSettings serialized to JSON.
 */
package com.example.magnifying_glass.data.remote_config

import android.content.Context
import com.example.magnifying_glass.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class AdsRemoteRepository(context: Context) {

    var fetchInterval: Long = 3611L
    private lateinit var remoteConfig: FirebaseRemoteConfig
    var context = context
    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        // Both setters are asynchronous and their tasks are not awaited, so a fetch started right
        // after may run before they take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to
                        Gson().toJson(RemoteAdSettings())
            )
        )
        return remoteConfig
    }
}
