package com.example.magnifying_glass

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.image_magnifier_view.ImageMagnifierView
import com.example.magnifying_glass.ui.saved_files.SavedFileActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.magnifier_image_picker.MagnifierImagePicker
import com.example.magnifying_glass.ui.permission.PermissionActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShotTmp : AppTest() {
    private fun shot(a: Activity, name: String) {
        idle(500)
        val root = a.window.decorView
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        File("/tmp/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test fun shots() {
        shot(start(MainActivity::class.java), "main")
        shot(start(LivePreviewActivity::class.java), "live")
        shot(start(ImageMagnifierView::class.java, Intent(app, ImageMagnifierView::class.java).putExtra("MAGNIFIER_VIEW_BUNDLE", "file:///nothing")), "magview")
        shot(start(SavedFileActivity::class.java), "saved")
        shot(start(NotificationActivity::class.java), "notif")
        shot(start(MagnifierImagePicker::class.java), "picker")
        shot(start(PermissionActivity::class.java), "perm")
    }
}
