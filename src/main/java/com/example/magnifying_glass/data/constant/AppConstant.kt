/*
 * App-wide constants: store URL prefixes that take a package id appended, the notification
 * preference keys shared by the receiver and SharedPref, the preferences file name, a file-name
 * timestamp pattern and bundle keys.
 */
package com.example.magnifying_glass.data.constant

object AppConstant {

    /**
     * Declared val, not const, so it is read through the object at runtime.
     */
    val MY_REQUEST_CODE_UPDATE_APP = 1264
    const val appName: String="MagnifyingGlass"
    const val PLAY_STORE_MARKET_URL = "market://details?id="
    const val PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
    const val PLAY_STORE_LAUNCH_URL = "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
    const val PLAY_STORE_LAUNCH_PKG = "com.android.vending"
    const val FEEDBACK_EMAIL = "feedback@appmaker.example"


    const val Notification = "Notification"
    const val NotificationTitle = "title"
    const val NotificationBody = "body"
    const val NotificationImage = "image"
    const val preferenceName = "PREFERENCE_NAME_FIREBASE"
    /**
     * The pattern ends in milliseconds, so names made within the same second still differ.
     */
    const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    const val IMAGE_VIEW_BUNDLE_KEY = "IMAGE_VIEW_BUNDLE"
    const val MAGNIFIER_VIEW_BUNDLE_KEY = "MAGNIFIER_VIEW_BUNDLE"

}
