package app.ui

import android.view.View

/**
 * Click listener of CategoriesView's rows: kind 0 for a main category, 1 for a subcategory. Each
 * branch finds the clicked item through the holder's adapter position at click time.
 */
internal class CategoryClickListener private constructor(
    val kind: Int,
    val outer: Any,
    val inner: Any,
    val owner: CategoriesView
) : View.OnClickListener {

    constructor(
        outer: CategoriesView.MainCategoryAdapter,
        inner: CategoriesView.MainCategoryAdapter.MainCategoryViewHolder,
        owner: CategoriesView
    ) : this(0, outer, inner, owner)

    constructor(
        outer: CategoriesView.SubCategoryAdapter,
        inner: CategoriesView.SubCategoryAdapter.SubCategoryViewHolder,
        owner: CategoriesView
    ) : this(1, outer, inner, owner)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val mainCategoryAdapter = outer as CategoriesView.MainCategoryAdapter
                val mainCategoryViewHolder = inner as CategoriesView.MainCategoryAdapter.MainCategoryViewHolder
                val categoryCheckableItem = mainCategoryAdapter.currentList[mainCategoryViewHolder.bindingAdapterPosition]
                val newChecked = !categoryCheckableItem.checked
                // a main category can only be selected, not deselected
                if (newChecked) {
                    categoryCheckableItem.checked = newChecked
                    mainCategoryViewHolder.bindSelection(newChecked)
                    // Only the main id is sent. The null second argument reports the pair with no
                    // subcategory.
                    owner.onValueChangeListener?.invoke(categoryCheckableItem.item.id, null)
                }
            }
            else -> {
                val subCategoryAdapter = outer as CategoriesView.SubCategoryAdapter
                val subCategoryViewHolder = inner as CategoriesView.SubCategoryAdapter.SubCategoryViewHolder
                val categoryCheckableItem = subCategoryAdapter.currentList[subCategoryViewHolder.bindingAdapterPosition]
                // Unlike a main category, a subcategory toggles, so a second click unchecks it.
                val newSubChecked = !categoryCheckableItem.checked
                categoryCheckableItem.checked = newSubChecked
                subCategoryViewHolder.bindSelection(newSubChecked)
                // Stays null when the item was just unchecked, so the listener gets the main id
                // with no subcategory.
                val subCategoryId = if (categoryCheckableItem.checked) categoryCheckableItem.item.id else null
                // The main id comes from the view's current selection, not from this adapter.
                owner.onValueChangeListener?.invoke(owner.mainCategorySelectedId.toULong(), subCategoryId)
            }
        }
    }
}
