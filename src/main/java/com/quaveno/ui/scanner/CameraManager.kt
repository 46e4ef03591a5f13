/*
 * Drives CameraX for the scanner: initCamera waits for the camera provider, then on the main
 * thread binds a back-camera preview, still capture and frame analysis to the activity's
 * lifecycle. Frame analysis and capture results share one background thread. Torch, focus and
 * capture do nothing until that binding has happened, while unbindCamera needs initCamera to have
 * run first.
 */
package com.quaveno.ui.scanner

import android.util.Size
import android.view.Surface
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

class CameraManager @Inject constructor(val activity: AppCompatActivity) {

    /**
     * Single thread, so analyzer frames and capture callbacks run one at a time and off the main
     * thread.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private lateinit var camera: Camera
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var imageCapture: ImageCapture? = null

    fun initCamera(previewView: PreviewView, frameAnalyzer: ImageAnalysis.Analyzer) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main executor because bindToLifecycle must be called on the
        // main thread. The future is complete by then, so get does not block.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider, previewView, frameAnalyzer)
        }, ContextCompat.getMainExecutor(activity))
    }

    private fun bindCameraUseCases(
            cameraProvider: ProcessCameraProvider,
            previewView: PreviewView,
            frameAnalyzer: ImageAnalysis.Analyzer
    ) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // The target resolution is a portrait request that CameraX may match only approximately,
        // and minimize latency favours capture speed over quality.
        imageCapture = ImageCapture.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .setTargetResolution(Size(1080, 1920))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

        val frameAnalyzerUseCase = ImageAnalysis.Builder().build()
        frameAnalyzerUseCase.setAnalyzer(cameraExecutor, frameAnalyzer)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Clearing earlier bindings first lets initCamera be called again without stacking
            // duplicate use cases.
            cameraProvider.unbindAll()

            // camera is set only if binding succeeds; until then enableTorch and
            // startFocusAndMetering do nothing.
            camera = cameraProvider.bindToLifecycle(
                activity,
                cameraSelector,
                preview,
                imageCapture,
                frameAnalyzerUseCase
            )
        } catch (e: Exception) {
            // Failures are only logged, so callers are never told that binding failed.
            Timber.e(e, "Use case binding failed")
        }
    }

    fun enableTorch(enabled: Boolean) {
        if (::camera.isInitialized) camera.cameraControl.enableTorch(enabled).addListener({}, cameraExecutor)
    }

    fun startFocusAndMetering(action: FocusMeteringAction) {
        if (::camera.isInitialized) camera.cameraControl.startFocusAndMetering(action)
    }

    /**
     * The callback runs on cameraExecutor, and the receiver must close the ImageProxy. On error
     * the callback is never called and the exception goes to Crashlytics.
     */
    fun takePicture(onImageCapturedCallback: (ImageProxy) -> Unit) {
        imageCapture?.let {
            it.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    super.onCaptureSuccess(image)
                    onImageCapturedCallback(image)
                }

                override fun onError(e: ImageCaptureException) {
                    super.onError(e)

                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            })
        }
    }

    fun unbindCamera() {
        // Throws if initCamera never ran, and blocks until the provider is ready.
        cameraProviderFuture.get().unbindAll()
    }

    fun shutdown() {
        cameraExecutor.shutdown()
    }
}
