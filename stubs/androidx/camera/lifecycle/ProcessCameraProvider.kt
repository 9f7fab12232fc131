// Stand-in for CameraX's camera provider (see androidx/camera/core/Camera.kt): binding use cases
// to a lifecycle hands back a Camera for the selector's lens.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /**
     * The owner is ignored, so use cases stay bound whatever its lifecycle does, whereas CameraX
     * ties a binding to the owner's lifecycle.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        val camera = Camera(selector.lensFacing)
        useCases.filterNotNull().forEach {
            it.camera = camera
            bound.add(it)
        }
        return camera
    }

    fun unbindAll() {
        bound.forEach { it.camera = null }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Completed(instance)
    }

    private class Completed<T>(private val value: T) : ListenableFuture<T> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get() = value
        override fun get(timeout: Long, unit: TimeUnit) = value
    }
}
