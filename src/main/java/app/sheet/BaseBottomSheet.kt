package app.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.dialog.SheetShowListener
import app.ui.helpers.ThemeUtils
import app.ui.helpers.ViewExtensions
import com.fedshi.res.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.design.databinding.KdsKubeBottomSheetBinding

/**
 * Subclasses supply only the content. This class places it inside a shared layout that has a
 * positive and a negative button row, and only the row matching activeButton is shown.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView(). Every `!!` below throws outside that window, so
     * the configure and set methods must run while the view exists, such as from
     * onContentViewCreated.
     */
    private var binding: KdsKubeBottomSheetBinding? = null

    /** The frame's views (title, buttons, layouts) for subclasses. */
    protected val sheetBinding: KdsKubeBottomSheetBinding? get() = binding

    var onPositiveClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
    /**
     * Read once, in onViewCreated. Changing it afterwards does not switch the visible row.
     */
    var activeButton = ButtonRole.POSITIVE

    enum class ButtonRole(val code: Int) {
        POSITIVE(0),
        NEGATIVE(1),
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(dialog, this))
        return dialog
    }

    /**
     * Needs an attached context because requireContext throws otherwise.
     */
    fun createButtonBackground(): Drawable {
        return MaterialShapeDrawable(
            ShapeAppearanceModel
                .builder(requireContext(), R.style.ShapeAppearance_Jallavo_SmallComponent, 0).build()
        ).apply {
            setTintList(
                ColorStateList.valueOf(
                    ThemeUtils.getStyledColor(
                        requireContext(),
                        R.attr.brandNeutral100
                    )
                )
            )
        }
    }

    /**
     * Both variants get the same text so whichever row is visible shows it. Empty text hides both.
     * These listeners replace the defaults set in onViewCreated; the negative (destructive) variant
     * runs the same action and then dismisses at once.
     */
    fun configureButton1(text: String, onClick: (() -> Unit)) {
        binding!!.button1Positive.text = text
        binding!!.button1Negative.text = text
        ViewExtensions.setVisible(binding!!.button1Positive, text.isNotEmpty())
        ViewExtensions.setVisible(binding!!.button1Negative, text.isNotEmpty())
        onPositiveClick = onClick
        binding!!.button1Positive.setOnClickListener {
            onPositiveClick?.invoke()
        }
        binding!!.button1Negative.setOnClickListener {
            onPositiveClick?.invoke()
            dismissNow()
        }
    }

    fun setButton1Enabled(enable: Boolean) {
        binding!!.button1Positive.isEnabled = enable
        binding!!.button1Negative.isEnabled = enable
    }

    /**
     * Icons go only on the positive variant. Zero is the default for no icon.
     */
    fun configureButton2(
        title: String,
        startIconRes: Int = 0,
        endIconRes: Int = 0,
        onClick: (() -> Unit)
    ) {
        binding!!.button2Positive.text = title
        binding!!.button2Negative.text = title
        ViewExtensions.setVisible(binding!!.button2Positive, title.isNotEmpty())
        ViewExtensions.setVisible(binding!!.button2Negative, title.isNotEmpty())
        binding!!.button2Positive.startIcon = startIconRes
        binding!!.button2Positive.endIcon = endIconRes

        onSecondaryClick = onClick
        // In either row button 2 is the confirming action (the negative row styles it as a
        // destructive one).
        binding!!.button2Positive.setOnClickListener { onSecondaryClick?.invoke() }
        binding!!.button2Negative.setOnClickListener {
            onSecondaryClick?.invoke()
            dismissNow()
        }
    }

    fun setButton2Enabled(enable: Boolean) {
        binding!!.button2Positive.isEnabled = enable
        binding!!.button2Negative.isEnabled = enable
    }

    /**
     * Only the second button pair shows loading.
     */
    fun setButtonsLoading(isLoading: Boolean) {
        binding!!.button2Positive.setLoading(isLoading)
        binding!!.button2Negative.setLoading(isLoading)
    }

    fun dismissSheet() = dismiss()

    /**
     * The screen the sheet was opened over (the current destination of the manager it is shown in),
     * whose view models the sheet shares.
     */
    val storeOwner: ViewModelStoreOwner
        get() = parentFragmentManager.primaryNavigationFragment ?: requireParentFragment()

    fun setSheetTitle(text: String) {
        binding!!.title.text = text
        ViewExtensions.setVisible(binding!!.title, text.isNotEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment, not here.
        binding = KdsKubeBottomSheetBinding.inflate(inflater, container, false)
        // Runs after binding exists, so the content is added into the inflated layout.
        val contentView = onCreateContentView(inflater, container, savedInstanceState)
        binding!!.layout.addView(contentView)
        return binding!!.root
    }

    abstract fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    abstract fun onContentViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These are defaults until configureButton1/2 replace them. Until then, button2Positive
        // also calls onPositiveClick.
        binding!!.button1Positive.setOnClickListener { onPositiveClick?.invoke() }
        binding!!.button2Positive.setOnClickListener { onPositiveClick?.invoke() }
        binding!!.button1Negative.setOnClickListener { onNegativeClick?.invoke() }
        binding!!.button2Negative.setOnClickListener { onNegativeClick?.invoke() }
        ViewExtensions.setVisible(binding!!.positiveLayout, activeButton == ButtonRole.POSITIVE)
        ViewExtensions.setVisible(binding!!.negativeLayout, activeButton == ButtonRole.NEGATIVE)

        // Uses the animated dismiss, unlike the negative buttons' dismissNow.
        binding!!.startIcon.setOnClickListener { dismiss() }

        // Runs last so that listeners a subclass sets here override the defaults above.
        onContentViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view is referenced after onDestroyView().
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Cancelling the sheet is deliberately ignored.
    override fun onCancel(dialog: DialogInterface) {
    }
}
