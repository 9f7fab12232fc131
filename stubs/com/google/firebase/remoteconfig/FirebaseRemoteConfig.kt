// Replacement for Firebase Remote Config, which is not served here, and its server, which is not
// here: it keeps defaults and activated values; fetchAndActivate fetches the server-side values
// (none, unless a test puts some in serverValues), activates them and completes a real Task.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /** What the remote-config server holds for this app. */
    val serverValues = mutableMapOf<String, String>()
    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()
    /** The fetch interval has no effect here: every fetch reaches the stand-in server. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Completes with true when the fetched values changed what was activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = HashMap(serverValues)
        val changed = fetched != activated
        activated.clear()
        activated.putAll(fetched)
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig().also { instance = it }
    }
}
