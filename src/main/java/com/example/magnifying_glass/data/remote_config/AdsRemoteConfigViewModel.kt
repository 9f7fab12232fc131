/*
 * Turns the Remote Config string stored under remote_topic into RemoteAdSettings using Gson.
 * getRemoteConfigSplash fetches and activates first, then posts the parsed settings to LiveData on
 * success. getRemoteConfig parses whatever values are active now. Until a fetch has been
 * activated, those are the repository defaults.
 */
package com.example.magnifying_glass.data.remote_config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.magnifying_glass.R
import com.google.android.gms.tasks.Task
import com.google.gson.Gson

class AdsRemoteConfigViewModel(
    var application: Application,
    private val repository: AdsRemoteRepository,
) : ViewModel() {

    var remoteConfig = MutableLiveData<RemoteAdSettings>()

    fun getRemoteConfigSplash(activity: Activity) {
        // The completion listener is bound to the activity and is removed when the activity stops.
        repository.init(application).fetchAndActivate()
            .addOnCompleteListener(activity) { task: Task<Boolean> ->
                if (task.isSuccessful) {
                    // Task listeners run on the main thread, so setting value directly is allowed
                    // here.
                    remoteConfig.value = Gson().fromJson(
                        repository.init(activity).getString(activity.getString(R.string.remote_topic)),
                        RemoteAdSettings::class.java
                    )
                } else {
                    // On failure the LiveData keeps its old value and observers are not notified.
                    Log.d(TAG, "getRemoteConfigSplash: ")
                }
            }.addOnFailureListener { e: Exception ->
                Log.d(TAG, "getRemoteConfigSplash: ${e.stackTrace}, reason:${e.message}")
            }
    }

    companion object {
        private const val TAG = "RemoteViewModel"
    }

    /**
     * Reads without fetching, so the result can be the serialized default settings.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings {
        return Gson().fromJson(
            repository.init(context).getString(context.getString(R.string.remote_topic)),
            RemoteAdSettings::class.java
        )
    }
}
