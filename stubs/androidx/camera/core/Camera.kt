// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device
// that is not here. A Camera keeps the zoom ratio, exposure index and torch its control sets, and
// its info reports them.
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

class ZoomState(val zoomRatio: Float)

class ExposureState(val exposureCompensationIndex: Int)

class CameraInfo(val lensFacing: Int) {
    val zoomState: LiveData<ZoomState> = MutableLiveData(ZoomState(1f))
    val exposureState: LiveData<ExposureState> = MutableLiveData(ExposureState(0))
    val torchState: LiveData<Int> = MutableLiveData(TorchState.OFF)
}

object TorchState {
    const val OFF = 0
    const val ON = 1
}

class CameraControl(private val info: CameraInfo) {
    fun enableTorch(torch: Boolean) {
        (info.torchState as MutableLiveData).value = if (torch) TorchState.ON else TorchState.OFF
    }

    fun setZoomRatio(ratio: Float) {
        (info.zoomState as MutableLiveData).value = ZoomState(ratio)
    }

    fun setExposureCompensationIndex(value: Int) {
        (info.exposureState as MutableLiveData).value = ExposureState(value)
    }
}

class Camera(lensFacing: Int) {
    val cameraInfo = CameraInfo(lensFacing)
    val cameraControl = CameraControl(cameraInfo)
}

abstract class UseCase {
    /** Set while the use case is bound to a camera. */
    var camera: Camera? = null
        internal set
}

class Preview private constructor() : UseCase() {
    /** Where the preview's frames would go; with no camera here, none are sent. */
    interface SurfaceProvider

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {}

    class Builder {
        fun build() = Preview()
    }
}
