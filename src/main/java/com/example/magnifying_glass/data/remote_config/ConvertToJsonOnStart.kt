/*
 * Marker annotation plus a Context extension. When RemoteAdSettings carries the marker, the
 * extension hands a pretty-printed JSON of default settings to the callback; otherwise the
 * callback is never called.
 */
package com.example.magnifying_glass.data.remote_config

import android.content.Context
import com.google.gson.GsonBuilder

/**
 * Runtime retention is required for isAnnotationPresent to see the marker.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConvertToJsonOnStart

fun Context.returnJsonFromPojo(result: (String) -> Unit) {
    when {
        RemoteAdSettings::class.java.isAnnotationPresent(ConvertToJsonOnStart::class.java) -> {
            val jsonString = GsonBuilder().setPrettyPrinting().create().toJson(
                RemoteAdSettings()
            )
            result.invoke(jsonString)
        }
    }
}
