/*
 * Holds one integer taken from the JSON field "value", which is 0 when built without arguments.
 */
package com.example.magnifying_glass.data.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0,
)
