/*
 * Shows a CameraX live preview for red-dot detection and tells the user, in a dialog, to keep the
 * room dark. The camera provider arrives asynchronously. Its listener picks a lens, preferring the
 * back camera and falling back to the front one, and then binds the use cases. Binding waits for
 * the preview view to be laid out and sizes preview, capture and analysis to that view. If no
 * camera exists, the screen shows a toast and closes.
 */
package com.talrivel.yan.ui.detection

import android.util.Log
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.widget.CommonTipsDialog
import com.hjq.toast.ToastUtils
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityCameraBinding

class CameraActivity : BaseActivity<BaseViewModel, ActivityCameraBinding>() {

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null

    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts as the back lens and is set again once the provider reports which cameras exist.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    override fun layoutId() = R.layout.activity_camera

    /**
     * Read from the "title" intent extra, with a default label when it is missing or not a String.
     * It is used as the page name.
     */
    private val title by lazy {
        intent?.extras?.get("title") as? String ?: "红点检测"
    }

    /**
     * Camera setup is asynchronous, so the tips dialog appears without waiting for the camera.
     */
    override fun initView() {
        setUpCamera()

        CommonTipsDialog().setContent("在此过程中请保持环境黑暗，若发现红点请仔细排查")
            .setShowLeftBtn(false)
            .setRightText("好的")
            .show(this)
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the toast, finish and view access inside it
        // happen on the UI thread.
        cameraProviderFuture.addListener({
            // CameraProvider
            cameraProvider = cameraProviderFuture.get()

            // Select lensFacing depending on the available cameras
            lensFacing = when {
                // The back camera wins when both exist. Both checks return false until
                // cameraProvider is assigned just above.
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> {
                    // With no usable camera, the activity finishes and returns before any use case
                    // is bound.
                    ToastUtils.show("未检测到摄像头")
                    finish()
                    return@addListener;
                }
            }

            // Build and bind the camera use cases
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /** Declare and bind preview, capture and analysis use cases */
    private fun bindCameraUseCases() {

        binding.previewView.let {
            // post queues the work on the view's message queue so the width, height and display
            // are read after layout has had a chance to run.
            it.post {
                // For a 1080x1920 view this gives Size(1080, 1920) as the target resolution for
                // all three use cases.
                val size = Size(it.width, it.height)
                val rotation = it.display.rotation

                // CameraProvider
                val cameraProvider = cameraProvider
                    ?: throw IllegalStateException("Camera initialization failed.")

                // CameraSelector
                val cameraSelector =
                    CameraSelector.Builder().requireLensFacing(lensFacing).build()

                // Preview
                preview =
                    Preview.Builder().setTargetResolution(size).setTargetRotation(rotation).build()

                // ImageCapture
                imageCapture =
                    ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetResolution(size)
                        .setTargetRotation(rotation).build()

                // ImageAnalysis
                imageAnalyzer = ImageAnalysis.Builder().setTargetResolution(size)
                    .setTargetRotation(rotation).build()

                // Must unbind the use-cases before rebinding them
                cameraProvider.unbindAll()

                // bindToLifecycle ties the use cases to this activity's lifecycle. A failure is
                // only logged, so camera keeps its earlier value and the preview stays blank.
                try {
                    // A variable number of use-cases can be passed here -
                    // camera provides access to CameraControl & CameraInfo
                    camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture, imageAnalyzer
                    )
                    // Attach the viewfinder's surface provider to preview use case
                    preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
                } catch (exc: Exception) {
                    Log.e("camera", "Use case binding failed", exc)
                }

            }
        }

    }

    /**
     * Returns false rather than throwing when the provider is not yet available.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    override fun getPageName() = title

    override fun initData() {

    }

}
