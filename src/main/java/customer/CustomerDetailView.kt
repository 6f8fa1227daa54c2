/*
 * Shows one customer's name, district, address and phone in an inflated layout with a rounded
 * white background. Delete and edit taps are passed to callbacks with the current CustomerDetail's
 * ID. Setting customerDetail refreshes the bound views. The click listeners read the callbacks
 * only when tapped, so the callbacks can be assigned at any time.
 */
package customer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import me.jallavo.address.databinding.KdsKubeCustomerDetailBinding

/**
 * The given context is used only through MaterialThemeOverlay.wrap, and later code uses the view's
 * own context.
 */
@SuppressLint("RestrictedApi")
class CustomerDetailView(dontUseThis: Context) : LinearLayout(
    MaterialThemeOverlay.wrap(dontUseThis, null, 0, 0), null, 0
) {
    private val binding: KdsKubeCustomerDetailBinding =
        KdsKubeCustomerDetailBinding.inflate(LayoutInflater.from(context), this, true)

    var customerDetail: CustomerDetail? = null
        set(detail) {
            field = detail
            // Assigning null clears the field but leaves the earlier text and loading state on
            // screen.
            if (detail == null) return
            with(binding) {
                name.text = detail.name
                district.text = detail.district
                address.text = detail.address
                phone.text = detail.phoneNumber
                delete.setLoading(detail.loading)
            }
        }
    var onDeleteClickCallback: ((ULong) -> Unit)? = null
    var onEditClickCallback: ((ULong) -> Unit)? = null

    init {
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            R.style.ShapeAppearance_Jallavo_SmallComponent,
            R.style.ShapeAppearanceOverlay_Kube_Round,
        ).build()
        val background = MaterialShapeDrawable(shapeAppearanceModel)
        background.setTint(ContextCompat.getColor(context, R.color.white))
        binding.detailMain.background = background

        binding.delete.setOnClickListener {
            // A tap before any detail is set, or after it is reset to null, does nothing.
            customerDetail?.let {
                onDeleteClickCallback?.invoke(it.id)
            }
        }

        binding.edit.setOnClickListener {
            customerDetail?.let {
                onEditClickCallback?.invoke(it.id)
            }
        }
    }

    data class CustomerDetail(
        val id: ULong,
        val name: String?,
        val district: String,
        val address: String?,
        val phoneNumber: String?,
        val loading: Boolean = false,
    )
}
