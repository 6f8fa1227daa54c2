/*
 * Renders a product description given as HTML into the text view of the inflated layout, replacing
 * it on each setDescription call.
 */
package app.product.widget

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.product.databinding.KdsKubeDescriptionBinding

/** The product's description (HTML from the server) as a read-more text. */
class DescriptionView(context: Context) : FrameLayout(context) {
    val binding = KdsKubeDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(description: CharSequence?) {
        // A null description becomes an empty string, so the text is cleared rather than kept from
        // an earlier bind.
        binding.rootView.text = Html.fromHtml(description?.toString().orEmpty(), Html.FROM_HTML_MODE_COMPACT)
    }
}
