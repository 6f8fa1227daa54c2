/*
 * A bottom sheet that lets a reseller choose all variants or only the selected one, tick images
 * and description, and send them to other apps. newInstance packs the arguments into a Bundle,
 * which feeds the view model once on first creation. After that the view model's uiState drives
 * every view, and its events stream launches choosers, shows snackbars and dismisses the sheet.
 * Clicks and checkbox changes write copies of uiState back. Each chooser's return calls proceed,
 * so sharing advances one step per returned chooser.
 */
package app.norrenor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import app.ui.listeners.JallavoSnackbar
import discountlist.BaseBottomSheet
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.components.databinding.KdsKubeNorreNorSheetBinding
import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.File

/**
 * The reseller's share sheet: pick all variants or this variant, images and/or description, then
 * each step opens the system chooser; the next step runs when the chooser returns.
 */
class NorreNorSheet : BaseBottomSheet() {

    companion object {
        const val NO_FLAGS = 0

        /**
         * Bundle stores lists only as ArrayList, so each list is copied. Null images or general
         * images stay null, while the two required lists are always copied.
         */
        fun newInstance(
            defaultVariantId: FID?,
            images: List<File>?,
            generalImages: List<File>?,
            plainDescription: String,
            availableTypes: String,
            attributeValueImageMap: List<AttributeValueImageMap>,
            selectedAttributeValueIdWithThumbnail: List<String>
        ) = NorreNorSheet().apply {
            arguments = Bundle().apply {
                putParcelable("variant_id", defaultVariantId)
                putParcelableArrayList("images", images?.let(::ArrayList))
                putParcelableArrayList("general_images", generalImages?.let(::ArrayList))
                putString("description", plainDescription)
                putString("available_types", availableTypes)
                putParcelableArrayList("variant_images", ArrayList(attributeValueImageMap))
                putStringArrayList("attribute_value_ids", ArrayList(selectedAttributeValueIdWithThumbnail))
            }
        }
    }

    /**
     * Assigned in onCreateContentView; any use before that throws.
     */
    lateinit var binding: KdsKubeNorreNorSheetBinding

    val viewModel: JallavoNorreNorViewModel by viewModels()

    /**
     * A denied permission leaves the state as it is, so the user can tap share again.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.startSharing()
    }

    /** Each step's chooser returns here, and the view model moves on to its next step. */
    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.proceed()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KdsKubeNorreNorSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Runs only on first creation; after recreation the view model from viewModels() still
        // holds what it loaded, so loading is skipped.
        if (savedInstanceState == null) lifecycleScope.launch {
            viewModel.onLoadScreenCoroutine(
                args.getParcelableArrayList("images"),
                args.getParcelableArrayList("general_images"),
                args.getParcelableArrayList("variant_images"),
                args.getStringArrayList("attribute_value_ids"),
                args.getString("description"),
                args.getString("available_types"),
                args.getParcelable("variant_id")
            )
        }

        binding.allVariantsBoxBackground.setOnClickListener { selectVariants(all = true) }
        binding.thisVariantBoxBackground.setOnClickListener { selectVariants(all = false) }
        // The collector below sets isChecked from the state. CompoundButton calls this listener
        // only when the value actually changes, so that write doesn't loop back.
        binding.descriptionDownloadingCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.uiState.value = viewModel.uiState.value.copy(shareDescriptionCheckbox = checked)
        }
        binding.imageDownloadingCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.uiState.value = viewModel.uiState.value.copy(shareImageCheckbox = checked)
        }
        binding.share.setOnClickListener {
            // From API 30 sharing needs no storage permission; below it the permission is asked first.
            if (Build.VERSION.SDK_INT >= 30 || ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                viewModel.startSharing()
            } else {
                shareLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Collection stops when the sheet drops below STARTED and begins again on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    isCancelable = state.isDialogCancellable
                    // Both image groups stay hidden while no variant id is selected.
                    binding.startBoxGroup.isVisible = state.selectedVariantId != null
                    binding.endBoxGroup.isVisible = state.selectedVariantId != null
                    binding.allVariantsBoxCheck.isVisible = state.isAllVariantChecked
                    binding.thisVariantBoxCheck.isVisible = state.isThisVariantChecked
                    // The four tiles show the first four images in this order; a tile past the end
                    // of the list loads an empty URL.
                    listOf(binding.allVariantsProductImageStartTop, binding.allVariantsProductImageEndTop,
                        binding.allVariantsProductImageStartBottom, binding.allVariantsProductImageEndBottom
                    ).forEachIndexed { index, image ->
                        image.loadImage(state.allVariantImages.getOrNull(index)?.url.orEmpty(), ImageOptions.Thumbnail)
                    }
                    binding.thisVariantProductImage.loadImage(state.selectedVariantImage?.url.orEmpty(), ImageOptions.Thumbnail)
                    binding.descriptionDownloadingCheckbox.isChecked = state.shareDescriptionCheckbox
                    binding.imageDownloadingCheckbox.isChecked = state.shareImageCheckbox
                    binding.share.isEnabled = state.isShareButtonEnabled
                    binding.share.setLoading(state.isShareButtonLoading)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ShareEvent.Dismiss -> dismiss()
                        is ShareEvent.ShareImage -> share(Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                            type = "image/*"
                            // The URIs are copied into the ArrayList type that
                            // putParcelableArrayListExtra takes, and the read grant lets the
                            // receiving app open them.
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(event.images))
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        })
                        is ShareEvent.ShareText -> share(Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            // A text share sends a single plain-text extra and grants no URI
                            // access.
                            putExtra(Intent.EXTRA_TEXT, event.text)
                        })
                        is ShareEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, event.message, event.type).show()
                    }
                }
            }
        }
    }

    /** A box tap is taken only before sharing starts and while the share button isn't loading. */
    private fun selectVariants(all: Boolean) {
        val state = viewModel.uiState.value
        // Once a step has begun or the button is loading, a tap changes nothing. Otherwise it
        // checks exactly one box and enables sharing.
        if (state.currentStep == ShareStep.NONE && !state.isShareButtonLoading) {
            viewModel.uiState.value = state.copy(isShareButtonEnabled = true, isAllVariantChecked = all, isThisVariantChecked = !all)
        }
    }

    /**
     * Every share goes through the system chooser with no title, and its return is what calls
     * proceed.
     */
    private fun share(intent: Intent) = chooserLauncher.launch(Intent.createChooser(intent, null))
}
