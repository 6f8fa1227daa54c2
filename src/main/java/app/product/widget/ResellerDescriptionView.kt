package app.product.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
        binding.copy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("description", plainDescription))
        }
        binding.showMore.setOnClickListener { setExpand(true) }
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    fun setExpand(expand: Boolean) {
        binding.description.maxLines = if (expand) Int.MAX_VALUE else 6
        binding.showMore.visibility = if (expand) GONE else VISIBLE
    }
}
