/*
 * Tests the camera permission screen. Allow requests only the camera permission, and the answer
 * passed to onRequestPermissionsResult decides the outcome: a grant opens the main screen and
 * finishes, while a refusal leads to PermissionX's settings dialog and then the app's toast. Deny
 * finishes without any request. allowAnswered does both the request and the answer, calling idle
 * after each.
 */
package com.example.magnifying_glass

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.view.View
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PermissionTest : AppTest() {
    /**
     * Presses Allow, checks that CAMERA alone was requested and then answers. On a grant the app
     * shadow is given the permission too, so a permission check and the result array agree.
     */
    private fun allowAnswered(granted: Boolean): PermissionActivity {
        val activity = start(PermissionActivity::class.java)
        activity.findViewById<View>(R.id.btnPermissionAllow).performClick()
        idle()
        // lastRequestedPermission carries the request code that the answer has to echo, so the
        // result reaches the pending request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result array has one entry, matching the single requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
        return activity
    }

    @Test
    fun grantingCameraOpensMainAndFinishes() {
        val activity = allowAnswered(granted = true)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun denyingCameraShowsTheSettingsMessage() {
        // The system's permission group, which PermissionX's settings dialog shows.
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            // The name is the platform camera group. Label and icon are framework resources, so
            // the dialog can show the group without app assets.
            name = "android.permission-group.CAMERA"
            packageName = "android"
            labelRes = android.R.string.untitled
            icon = android.R.drawable.ic_menu_camera
        })
        val activity = allowAnswered(granted = false)
        // PermissionX offers the settings first; Cancel hands the denial back to the app.
        ShadowDialog.getLatestDialog().findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn).performClick()
        idle()
        // The toast appears only after Cancel returns the denial, and the screen stays open.
        assertEquals(app.getString(R.string.permission_setting_msg), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun denyLeavesTheScreen() {
        val activity = start(PermissionActivity::class.java)
        activity.findViewById<View>(R.id.btnPermissionDeny).performClick()
        // Deny finishes the screen without requesting anything.
        assertTrue(activity.isFinishing)
    }
}
