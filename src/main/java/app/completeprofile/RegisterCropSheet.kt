/*
 * Shows the image passed under the "image_uri" argument in a crop view with flip, rotate and zoom
 * controls, and on confirm writes the cropped bitmap as a JPEG into the cache directory and hands
 * that file's URI to onImageCropped. onCreate must read the argument before onContentViewCreated
 * loads it into the crop view. The zoom slider is wired only after the image has loaded and runs
 * inverted against the crop view's zoom. The zoom buttons move the slider, not the crop view
 * directly.
 */
package app.completeprofile

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import logging.logError
import me.jallavo.bases.exceptions.RunException
import me.jallavo.registration.databinding.SheetRegisterCropBinding
import app.sheet.BaseBottomSheet
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

class RegisterCropSheet : BaseBottomSheet() {
    private var _binding: SheetRegisterCropBinding? = null
    /**
     * Throws if read before onCreateContentView or after onDestroyView, so it is only usable while
     * the view exists.
     */
    private val binding get() = _binding!!
    var onImageCropped: ((Uri) -> Unit)? = null
    private lateinit var imageUri: Uri

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetRegisterCropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Primary button: saves the cropped image to a temporary file and hands its URI on
        configureButton2(resources.getString(com.fedshi.res.R.string.add_photo)) {
            val bitmap = binding.cropView.croppedImage?.bitmap
            if (bitmap != null) {
                // With no callback set, nothing is written to disk.
                onImageCropped?.let { callback ->
                    val context = requireContext()
                    // The timestamp has one-second resolution, so two crops in the same second
                    // share a name and the second write overwrites the first file.
                    val fileName = "temp_file_" +
                        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) +
                        ".jpg"
                    val tempFile = File(context.cacheDir, fileName)
                    tempFile.createNewFile()
                    var stream: FileOutputStream? = null
                    try {
                        val bytes = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        val bitmapData = bytes.toByteArray()
                        stream = FileOutputStream(tempFile)
                        stream.write(bitmapData)
                        stream.flush()
                    } catch (e: Exception) {
                        bitmap.logError(e)
                        // Skips the callback when compressing or writing fails; the finally block
                        // still closes the stream first.
                        return@let
                    } finally {
                        stream?.close()
                    }
                    callback(Uri.fromFile(tempFile))
                }
            }
        }

        configureButton1(resources.getString(com.fedshi.res.R.string.close)) {
            dismiss()
        }

        // Load image
        binding.cropView.setImage(imageUri)

        binding.cropView.onImageLoadedListener = {
            val initialZoom = binding.cropView.currentZoom
            with(binding.zoomSlider) {
                valueFrom = binding.cropView.minZoom.toFloat()
                valueTo = binding.cropView.maxZoom.toFloat()
                // Inverts the zoom onto the slider: with minZoom 0, maxZoom 100 and current zoom
                // 30, the slider starts at 70.
                value = binding.cropView.minZoom + (binding.cropView.maxZoom - initialZoom).toFloat()
                addOnChangeListener { _, value, _ ->
                    val zoom = (binding.cropView.maxZoom - value) + binding.cropView.minZoom
                    binding.cropView.setZoom(zoom.toInt())
                }
            }
        }
        binding.flipVertically.setOnClickListener { binding.cropView.flipImageVertically() }
        binding.rotation.setOnClickListener { binding.cropView.rotateImage(90) }
        binding.zoomIn.setOnClickListener {
            adjustZoom(10)
        }
        binding.zoomOut.setOnClickListener {
            adjustZoom(-10)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument fails sheet creation with RunException instead of leaving imageUri
        // uninitialised.
        imageUri = arguments?.getParcelable<Uri>("image_uri")
            ?: throw RunException("Image URI is null", code = "ILLEGAL_STATE_EXCEPTION")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Moves the slider by the given percentage of its range, clamped to its bounds
    fun adjustZoom(step: Int) {
        val minZoom = binding.zoomSlider.valueFrom
        val maxZoom = binding.zoomSlider.valueTo
        val zoomRange = maxZoom - minZoom
        val percentStep = step.absoluteValue
        // Example: slider range 1 to 5 and step -10 give an increment of 0.4; from value 1.2 the
        // target 0.8 is clamped to 1.
        val zoomIncrement = percentStep / 100.0 * zoomRange
        val targetZoom = if (step < 0) {
            max(minZoom.toDouble(), binding.zoomSlider.value - zoomIncrement)
        } else {
            min(maxZoom.toDouble(), binding.zoomSlider.value + zoomIncrement)
        }
        // Setting the value fires the slider's change listener, which applies the zoom to the crop
        // view, but only once the image has loaded and that listener exists.
        binding.zoomSlider.value = targetZoom.toFloat()
    }

}
