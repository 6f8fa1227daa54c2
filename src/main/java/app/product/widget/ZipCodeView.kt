package app.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.product.databinding.KdsKubeZipCodeBinding

/** The basket's delivery postal code on the product page; a tap reports the code to change it. */
class ZipCodeView(context: Context) : FrameLayout(context) {
    val binding = KdsKubeZipCodeBinding.inflate(LayoutInflater.from(context), this, true)
    var zipCode: String = ""
        private set
    var onClickCallback: ((String) -> Unit)? = null

    init {
        binding.root.setOnClickListener(ClickDispatcher(this))
    }

    fun setZipCode(zipCode: CharSequence?) {
        this.zipCode = zipCode?.toString().orEmpty()
        binding.zipCode.text = this.zipCode
    }
}
