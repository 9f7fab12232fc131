@file:JvmName("ConvertToJsonOnStartKt")

package com.example.magnifying_glass.data.remote_config

import android.content.Context
import com.google.gson.GsonBuilder

/**
 * result runs only when RemoteAdSettings carries ConvertToJsonOnStart, receiving pretty-printed
 * JSON of its defaults. Otherwise it never runs.
 */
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
