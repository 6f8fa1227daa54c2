/*
 * Shows camera, gallery and remove-photo choices inside the base sheet frame, and passes each tap
 * to a callback the caller assigns. The remove_photo argument is read in onCreate, before the view
 * exists, and decides whether the remove row and its divider are shown. Each callback is looked up
 * at tap time, so it can be assigned any time before the tap. A null callback makes the row do
 * nothing. Tapping a row does not dismiss the sheet.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helpers.ViewExtensions
import me.jallavo.design.databinding.KdsKubeImagePickerSheetBinding

class ImagePickerSheet : BaseBottomSheet() {

    var onCameraClick: (() -> Unit)? = null
    var onGalleryClick: (() -> Unit)? = null
    var onRemoveClick: (() -> Unit)? = null
    /**
     * Same lifetime as the parent binding: null after onDestroyView().
     */
    private var pickerBinding: KdsKubeImagePickerSheetBinding? = null
    /**
     * Stays false when there are no arguments or the key is absent.
     */
    private var removePhoto = false

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pickerBinding = KdsKubeImagePickerSheetBinding.inflate(inflater, container, false)
        return pickerBinding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        pickerBinding!!.galleryLayout.setOnClickListener { onGalleryClick?.invoke() }
        pickerBinding!!.cameraLayout.setOnClickListener { onCameraClick?.invoke() }
        pickerBinding!!.removeLayout.setOnClickListener { onRemoveClick?.invoke() }

        // The divider is shown and hidden together with the remove row.
        ViewExtensions.setVisible(pickerBinding!!.removeLayout, removePhoto)
        ViewExtensions.setVisible(pickerBinding!!.galleryDivider, removePhoto)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        removePhoto = arguments?.getBoolean("remove_photo") ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pickerBinding = null
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
