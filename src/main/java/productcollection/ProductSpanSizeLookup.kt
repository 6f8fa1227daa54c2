package productcollection

import com.airbnb.epoxy.EpoxyModel
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

/** Each product card takes half of the fragment's span count, two cards to a row. */
class ProductSpanSizeLookup(private val fragment: ProductCollectionFragment, variant: Int) :
    EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = fragment.spanCount / 2
}
