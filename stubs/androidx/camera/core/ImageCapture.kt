// Stand-in for CameraX's ImageCapture (see Camera.kt): a capture writes a plain placeholder JPEG.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

/**
 * CameraX's ImageCaptureException also carries an error code; this one holds only a message and a
 * cause.
 */
class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor() : UseCase() {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    /** Writes a grey frame as JPEG to the options' file, then calls back on [executor]. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        try {
            if (camera == null) throw IOException("Not bound to a camera")
            val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            FileOutputStream(options.file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(android.net.Uri.fromFile(options.file))) }
        } catch (e: IOException) {
            executor.execute { callback.onError(ImageCaptureException("Photo capture failed: ${e.message}", e)) }
        }
    }

    class Builder {
        fun build() = ImageCapture()
    }
}
