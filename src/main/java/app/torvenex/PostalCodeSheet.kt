/*
 * Lets the user enter or change a postal code, starting from the code passed to newInstance. The
 * second button reads "next" when no code exists and "change" otherwise. On a changed entry it
 * either raises a ShowDialog event asking for confirmation, when the cart already holds a
 * different code, or stores the code directly. Every button press ends by dismissing the sheet.
 */
package app.torvenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.product.databinding.KdsKubePostalCodeBinding
import me.jallavo.product.ui.pdpcommon.DetailViewModel
import app.detail.DetailEvent
import util.PostalCodeValidator

internal class PostalCodeSheet : BaseBottomSheet() {

    private val viewModel by viewModels<DetailViewModel>(ownerProducer = { storeOwner })

    private var _binding: KdsKubePostalCodeBinding? = null
    private val binding get() = _binding!!

    companion object {

        /**
         * A null code is stored as null and read back as an empty string.
         */
        fun newInstance(postalCode: String?): PostalCodeSheet {
            return PostalCodeSheet().apply {
                arguments = bundleOf("postal_code" to postalCode)
            }
        }

    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KdsKubePostalCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(contentView: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.shop_pdp_postalCode_title))

        configureButton1(getString(R.string.close)) {
            dismissSheet()
        }

        val postalCode = arguments?.getString("postal_code") ?: ""
        binding.postalCode.text = postalCode
        configureButton2(getString(
            if (postalCode.isBlank()) R.string.next
            else R.string.shop_pdp_postalCode_change
        )) {
            // Unchanged text skips the view model. For example, original "ab1" edited to "Ab1"
            // differs, becomes "AB1", and is then compared with the cart's code.
            if (binding.postalCode.text != postalCode) {
                val newPostalCode = binding.postalCode.text.uppercase()
                if (!viewModel.uiState.value.cartPostalCode.isNullOrBlank()
                    && newPostalCode != viewModel.uiState.value.cartPostalCode
                ) {
                    // An existing postal code is only replaced after confirmation
                    viewModel.events.value = Consumable(
                        DetailEvent.ShowDialog(viewModel.uiState.value.cartPostalCode!!, newPostalCode)
                    )
                } else {
                    // Reached when the cart has no code or already holds this one. It passes false
                    // as the third flag, where the confirmation sheet passes true.
                    viewModel.setCartZipCode(
                        newPostalCode,
                        viewModel.uiState.value.cartPostalCode.isNullOrBlank(),
                        false
                    )
                }
            }
            dismissSheet()
        }

        // Rechecked on every edit, so the button is enabled only for non-blank input that
        // PostalCodeValidator accepts.
        binding.postalCode.textChangedCallback = {
            setButton2Enabled(!it.isBlank()
                    && PostalCodeValidator(it).isValid())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

}
