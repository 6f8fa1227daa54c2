/*
 * Shows two chips, "new" and "best seller", in a chip group and rebuilds them each time
 * selectedCollection is assigned. The chip matching the selection is inflated from a separate
 * selected-item layout. The binding is inflated in the constructor, and both the setter and
 * addChip read it.
 */
package app.collection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import com.google.android.material.chip.Chip
import me.jallavo.bases.AutoCollectionKey
import me.jallavo.home.databinding.KdsKubeAutomaticCollectionBinding
import me.jallavo.home.databinding.KdsKubeAutomaticCollectionItemBinding
import me.jallavo.home.databinding.KdsKubeAutomaticCollectionSelectedItemBinding

@SuppressLint("RestrictedApi")
public class AutoCollectionView : FrameLayout {
    var binding: KdsKubeAutomaticCollectionBinding? = null
    public var selectedCollection: AutoCollectionKey? = null
        set(selectedCollection) {
            field = selectedCollection
            // Clearing the group first means each assignment leaves exactly two chips instead of
            // adding more.
            binding!!.chipGroup.removeAllViews()
            // The identity check against the enum constant chooses the layout. The new chip gets
            // listener index 0 and the best-seller chip gets index 1.
            addChip(
                R.drawable.ic_new,
                R.string.shop_main_new_auto_collection,
                selectedCollection === AutoCollectionKey.NEW,
            )!!.setOnClickListener(CollectionClickListener(this, 0))
            addChip(
                R.drawable.ic_best_seller,
                R.string.shop_main_best_seller_auto_collection,
                selectedCollection === AutoCollectionKey.BEST_SELLERS,
            )!!.setOnClickListener(CollectionClickListener(this, 1))
        }
    public var onCollectionClickListener: ((AutoCollectionKey) -> Unit)? = null

    public constructor(dontUseThis: Context) : super(
        ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
        null,
        0
    ) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = KdsKubeAutomaticCollectionBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Inflates either the selected or the plain item layout straight into chipGroup, so the chip
     * is already added when it is returned. It then sets the icon and label.
     */
    fun addChip(@DrawableRes iconId: Int, @StringRes labelId: Int, isSelected: Boolean): Chip? {
        val viewBinding: ViewBinding = if (isSelected)
            KdsKubeAutomaticCollectionSelectedItemBinding.inflate(LayoutInflater.from(getContext()),
                binding!!.chipGroup, true)
        else
            KdsKubeAutomaticCollectionItemBinding.inflate(LayoutInflater.from(getContext()),
                binding!!.chipGroup, true)
        // The root of both item layouts must be a Chip for this cast to succeed.
        val chip: Chip? = viewBinding.root as Chip
        chip!!.setChipIconResource(iconId)
        chip.setText(labelId)
        return chip
    }
}
