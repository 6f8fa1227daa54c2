/*
 * Asks the user to confirm replacing the cart's postal code, showing the old code from the
 * arguments. "Yes" hands the new code to the shared detail view model and closes the sheet, and
 * "No" only closes it.
 */
package app.torvenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.product.databinding.KdsKubeChangePostalCodeBinding
import me.jallavo.product.ui.pdpcommon.DetailViewModel

internal class ChangePostalCodeSheet : BaseBottomSheet() {

    /**
     * Scoped to whatever storeOwner returns, so any screen using that same owner shares this view
     * model instance.
     */
    private val viewModel by viewModels<DetailViewModel>(ownerProducer = { storeOwner })

    private var _binding: KdsKubeChangePostalCodeBinding? = null
    /**
     * Throws if read before onCreateContentView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KdsKubeChangePostalCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(contentView: View, savedInstanceState: Bundle?) {
        binding.oldPostalCode.setText(arguments?.getString("old_postal_code"))
        setSheetTitle(getString(R.string.shop_pdp_change_postalCode_title))

        configureButton1(getString(R.string.yes)) {
            // The second argument is true when the old code is missing or blank. A missing new
            // code is sent as an empty string.
            viewModel.setCartZipCode(
                arguments?.getString("new_postal_code") ?: "",
                arguments?.getString("old_postal_code").isNullOrBlank(),
                true
            )
            dismissSheet()
        }

        configureButton2(getString(R.string.no))  {
            dismissSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

}
