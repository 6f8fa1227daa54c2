package app.product.widget

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.product.databinding.KdsKubeResellerDescriptionBinding

/**
 * The reseller's product description: a read-more text, a button that shows it all and one that
 * copies the plain text for sharing.
 */
class ResellerDescriptionView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    val binding = KdsKubeResellerDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    var plainDescription: String = ""

    init {
        binding.copy.setOnClickListener(DescriptionClickListener(this, 1))
        binding.showMore.setOnClickListener(DescriptionClickListener(this, 0))
    }

    fun setDescription(description: String) {
        binding.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
    }

    var expand: Boolean = false
        set(value) {
            field = value
            binding.description.maxLines = if (value) Int.MAX_VALUE else 6
            binding.showMore.visibility = if (value) GONE else VISIBLE
        }
}
