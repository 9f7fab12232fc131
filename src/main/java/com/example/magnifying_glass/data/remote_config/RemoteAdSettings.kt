/*
 * Maps a JSON object of ad placements onto one RemoteAdDetails value per placement. Gson matches
 * each incoming key to the SerializedName string, not to the Kotlin property name.
 */
package com.example.magnifying_glass.data.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses. A
 * key missing from the JSON therefore keeps RemoteAdDetails(0), and because the properties are
 * var, a value can be replaced later.
 */
@ConvertToJsonOnStart
data class RemoteAdSettings(
    @SerializedName("admob_app_id")
    var admob_app_id: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_interstisial_id")
    var admob_interstisial_id: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_interstisial_splash")
    var admob_interstisial_splash: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_app_open")
    var admob_app_open: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_image_magnifier")
    var admob_native_image_magnifier: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_index")
    var admob_native_index: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_live_magnifier")
    var admob_native_live_magnifier: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_saved_files")
    var admob_native_saved_files: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_splash")
    var admob_native_splash: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_notification")
    var admob_native_notification: RemoteAdDetails = RemoteAdDetails(0)
)
