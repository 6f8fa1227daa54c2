/*
 * Holds the title, address and horizontal padding for an AddressRowView. It builds that view in
 * code at full width and copies the stored values onto it in bind.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/** Epoxy model of an [AddressRowView]. */
class AddressRowModel_ : EpoxyModel<AddressRowView>() {
    private var title: CharSequence? = null
    private var address: CharSequence? = null
    private var paddingHorizontal: Int? = null

    fun withIdKey(key: CharSequence) = apply { id(key) }
    fun title(title: CharSequence) = apply { this.title = title }
    fun address(address: CharSequence) = apply { this.address = address }
    fun paddingHorizontal(padding: Int) = apply { paddingHorizontal = padding }

    /**
     * No layout resource exists, because the view comes from buildView.
     */
    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("built in code")

    // 0: Epoxy gives each model class its own view type, as it does for views built in code.
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = AddressRowView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: AddressRowView) {
        // Title and padding are applied only when set, so otherwise the view keeps its own value;
        // address is always written, null included.
        title?.let { view.title = it }
        view.address = address
        paddingHorizontal?.let { view.paddingHorizontal = it }
    }
}
