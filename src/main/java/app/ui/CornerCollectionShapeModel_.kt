package app.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/** Epoxy model of a [RoundedSectionView], the rounded top or bottom edge of a white section. */
internal class CornerCollectionShapeModel_ : EpoxyModel<RoundedSectionView>() {
    private var type: RoundedSectionView.Corners? = null

    fun modelKey(key: CharSequence) = apply { id(key) }
    fun type2(type: RoundedSectionView.Corners) = apply { this.type = type }
    fun type(type: RoundedSectionView.Corners) = apply { this.type = type }
    override fun id(key: CharSequence?): CornerCollectionShapeModel_ = apply { super.id(key) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("built in code")

    // 0: Epoxy gives each model class its own view type, as it does for views built in code.
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = RoundedSectionView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: RoundedSectionView) {
        view.type = type
    }
}
