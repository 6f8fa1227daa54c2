/*
 * Shows a two-row horizontal category picker: top-level categories on the first row and the
 * children of the checked top-level category on the second. The three public state properties each
 * call updateAdapters when they change, and updateAdapters rebuilds checked item lists for both
 * ListAdapters. The second row is hidden when the checked category has no children. Rows are
 * diffed by category id, so a change in selection rebinds only the affected items. Taps on either
 * row go through ModelClickListener, which gets the adapter, the holder and this view.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.dpToPx
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import com.fedshi.res.R
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import shop.model.Category

/**
 * The passed context goes through ThemeOverlayHelper.createThemeContext before LinearLayout
 * receives it, so getContext() and every child built from it use the result, not the argument.
 */
@SuppressLint("RestrictedApi")
internal class CategoriesView(dontUseThis: Context) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {

    /**
     * The listener takes a ULong and a nullable ULong, the same type updateAdapters compares
     * Category ids in, not the Int used by the selection properties.
     */
    var onValueChangeListener: ((ULong, ULong?) -> Unit)? = null

    private val mainCategoryList: RecyclerView
    private val subCategoryList: RecyclerView

    /**
     * List equality is structural, so assigning an equal new list also returns early and skips the
     * rebuild.
     */
    var categories: List<Category>? = null
        set(value) {
            if (value == field) return
            field = value
            updateAdapters()
        }
    /**
     * Compared to Category ids after toULong, so the default 0 checks a category whose id is 0,
     * and a negative value such as -1 becomes 18446744073709551615 and checks nothing.
     */
    var mainCategorySelectedId: Int = 0
        set(value) {
            if (value == field) return
            field = value
            updateAdapters()
        }
    /**
     * Null means no child is checked, because null?.toULong() stays null and never equals a ULong
     * id.
     */
    var subCategorySelectedId: Int? = null
        set(value) {
            if (value == field) return
            field = value
            updateAdapters()
        }

    init {
        mainCategoryList = RecyclerView(getContext(), null).also {
            it.id = R.id.kds_categories_parent
            it.overScrollMode = OVER_SCROLL_NEVER
            it.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The main row is inset with margins, so its rounded white background at 85 sits
                // 16dp in from each side and 8dp above the child row.
                setMargins(
                    it.resources.getDimensionPixelOffset(R.dimen.margin16dp),
                    0,
                    it.resources.getDimensionPixelOffset(R.dimen.margin16dp),
                    it.resources.getDimensionPixelOffset(R.dimen.margin8dp),
                )
            }
            it.clipToPadding = false
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Gives the whole main row a rounded white backdrop; onBindViewHolder rounds the
            // matching corners of the first and last item to fit inside it.
            it.background = ShapeAppearanceModel().toBuilder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    it.context.resources.getDimensionPixelSize(R.dimen.category_radius).toFloat()
                )
                .build()
                .let { model ->
                    MaterialShapeDrawable(model).apply {
                        fillColor = ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.white))
                    }
                }
        }

        subCategoryList = RecyclerView(getContext(), null).also {
            it.id = R.id.kds_categories_children
            it.overScrollMode = OVER_SCROLL_NEVER
            it.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    it.resources.getDimensionPixelOffset(R.dimen.margin8dp),
                )
            }
            // Padding is used here instead of margins, and clipToPadding is false at 118, so the
            // chips line up with the main row at rest but can scroll through the 16dp gutters to
            // the edges.
            it.setPaddingRelative(
                it.resources.getDimensionPixelOffset(R.dimen.margin16dp),
                0,
                it.resources.getDimensionPixelOffset(R.dimen.margin16dp),
                0,
            )
            it.clipToPadding = false
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        // Vertical orientation plus the addView order below puts the main row above the child row.
        orientation = VERTICAL

        // Both adapters must exist before updateAdapters casts them, and the setters that call it
        // can only run after init.
        mainCategoryList.adapter = MainCategoryAdapter()
        subCategoryList.adapter = SubCategoryAdapter()

        addView(mainCategoryList)
        addView(subCategoryList)
    }

    /**
     * Example: categories A(id 1, children x id 5, y id 6) and B(id 2, no children), main 1, sub 5
     * gives [A checked, B], [x checked, y] and a visible child row. With main 2 the child list is
     * empty and the row is hidden. With categories null the main list is cleared.
     */
    internal fun updateAdapters() {
        val subCategories = categories?.firstOrNull { it.id == mainCategorySelectedId.toULong() }
            ?.children
            ?: emptyList()

        (mainCategoryList.adapter as MainCategoryAdapter).submitList(
            categories?.map {
                // A fresh item is built for each category on every call; the diff callback matches
                // by id, so only rows whose checked flag flipped rebind.
                CategoryCheckableItem(
                    item = it,
                    checked = it.id == mainCategorySelectedId.toULong()
                )
            }
        )

        (subCategoryList.adapter as SubCategoryAdapter).submitList(
            subCategories.map {
                CategoryCheckableItem(
                    item = it,
                    checked = it.id == subCategorySelectedId?.toULong()
                )
            }
        )

        // Hidden also when the main selection matches no category, because subCategories then
        // falls back to an empty list.
        subCategoryList.setVisible(subCategories.isNotEmpty())
    }

    inner class MainCategoryAdapter :
        ListAdapter<CategoryCheckableItem, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each main item is a ConstraintLayout holding a title and a selection indicator, all
            // built in code with generated ids so the ConstraintSet below can link them.
            val container = ConstraintLayout(parent.context).apply {
                this.id = View.generateViewId()
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                )
            }

            val titleView = TextView(parent.context).apply {
                this.id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    context.resources.getDimensionPixelSize(R.dimen.main_category_height)
                )
                minWidth =
                    context.resources.getDimensionPixelSize(R.dimen.min_main_category_width)
                gravity = Gravity.CENTER
                setPadding(dpToPx(8), dpToPx(0), dpToPx(8), dpToPx(0))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            container.addView(titleView)

            // Inside this inner adapter, context resolves to CategoriesView's context, not
            // parent.context as used for the title.
            val indicatorVew = ImageView(context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.selected_category_indicator_width),
                    dpToPx(4)
                )
                // The indicator is 4dp tall with 2dp corners, which is half its height, so both
                // ends are fully rounded.
                setBackgroundColor(Color.TRANSPARENT)
                setImageDrawable(
                    ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, dpToPx(2).toFloat())
                        .build()
                        .let {
                            MaterialShapeDrawable(it).apply {
                                fillColor = ColorStateList.valueOf(
                                    this@CategoriesView.context.getStyledColor(R.attr.brandPrimary500)
                                )
                            }
                        }
                )
            }
            container.addView(indicatorVew)

            // clone must run after both views are added so their ids are known. The indicator is
            // pinned to the parent bottom and to both title edges, which centres it under the
            // title. The title is pinned to the top and both sides.
            ConstraintSet().also {
                it.clone(container)
                it.connect(indicatorVew.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                it.connect(indicatorVew.id, ConstraintSet.START, titleView.id, ConstraintSet.START)
                it.connect(indicatorVew.id, ConstraintSet.END, titleView.id, ConstraintSet.END)

                it.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                it.connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                it.connect(titleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                it.applyTo(container)
            }

            return MainCategoryViewHolder(
                container = container,
                titleView = titleView,
                indicatorView = indicatorVew,
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MainCategoryViewHolder

            val title = getItem(position).item.name
            val selected = getItem(position).checked

            // The radius matches the main row's background at 85, so end items line up with its
            // rounded outline.
            val defaultRadius = context.resources.getDimensionPixelSize(R.dimen.category_radius).toFloat()

            // Only the first item gets the start corners rounded, only a later last item the end corners
            val topLeftCornerRadius = if (holder.bindingAdapterPosition == 0) defaultRadius else 0f
            // Example with itemCount 3: position 0 gets (r, 0), position 1 gets (0, 0) and
            // position 2 gets (0, r). With a single item only the start side is rounded.
            val topRightCornerRadius =
                if (holder.bindingAdapterPosition != 0 && holder.bindingAdapterPosition == itemCount - 1) defaultRadius else 0f

            // RecyclerView with RTL layout direction is flipped, so the corner is also flipped
            val correctedTopLeftCornerRadius: Float
            val correctedTopRightCornerRadius: Float

            if (ViewUtils.isLayoutRtl(holder.container)) {
                correctedTopLeftCornerRadius = topRightCornerRadius
                correctedTopRightCornerRadius = topLeftCornerRadius
            } else {
                correctedTopLeftCornerRadius = topLeftCornerRadius
                correctedTopRightCornerRadius = topRightCornerRadius
            }

            // Top and bottom corners on each side share one radius. The background is rebuilt on
            // every bind, because a recycled holder may now sit at a different end.
            holder.container.background = ShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, correctedTopLeftCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, correctedTopRightCornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, correctedTopLeftCornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, correctedTopRightCornerRadius)
                .build().let {
                    MaterialShapeDrawable(it).apply {
                        fillColor = ColorStateList.valueOf(this@CategoriesView.resources.getColor(R.color.white))
                    }
                }

            holder.titleView.text = title

            holder.bindSelection(selected)
        }

        /**
         * The click listener is attached once, when the holder is created; binding never replaces
         * it.
         */
        inner class MainCategoryViewHolder(
            val container: View,
            val titleView: TextView,
            val indicatorView: ImageView,
        ) : RecyclerView.ViewHolder(container) {
            init {
                container.setOnClickListener(ModelClickListener(this@MainCategoryAdapter, this, this@CategoriesView))
            }

            /**
             * The text appearance is reapplied on each bind before the colour, so the selection
             * colour set after it wins over any colour the style sets.
             */
            fun bindSelection(selected: Boolean) {
                titleView.apply {
                    applyTextAppearance(R.style.TextAppearance_Jallavo_Body2_Bold)
                    isAllCaps = true
                    if (selected)
                        setTextColor(context.getStyledColor(R.attr.brandNeutral600))
                    else
                        setTextColor(context.getStyledColor(R.attr.brandNeutral500))
                }

                // Only the checked item shows the underline bar.
                indicatorView.setVisible(selected)
            }
        }
    }

    /**
     * Child items are a single TextView each, styled as filled chips rather than underlined tabs.
     */
    inner class SubCategoryAdapter :
        ListAdapter<CategoryCheckableItem, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder = SubCategoryViewHolder(
            titleView = TextView(parent.context).apply {
                setPadding(dpToPx(8), dpToPx(0), dpToPx(8), dpToPx(0))
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER

                // Chips use the main item height, and the 8dp end margin spaces them apart.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    this@CategoriesView.context.resources.getDimensionPixelSize(R.dimen.main_category_height),
                ).apply {
                    // LinearLayout.LayoutParams has no minWidth, so inside this apply the name
                    // resolves to the TextView's own minWidth.
                    minWidth =
                        this@CategoriesView.context.resources.getDimensionPixelSize(R.dimen.min_main_category_width)

                    marginEnd = dpToPx(8)
                }
            }
        )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SubCategoryViewHolder

            val title = getItem(position).item.name
            val selected = getItem(position).checked

            holder.titleView.text = title

            holder.bindSelection(selected)
        }

        inner class SubCategoryViewHolder(
            val titleView: TextView
        ) : RecyclerView.ViewHolder(titleView) {
            init {
                titleView.setOnClickListener(ModelClickListener(this@SubCategoryAdapter, this, this@CategoriesView))
            }

            /**
             * A new rounded drawable is built on every bind. A checked chip gets a brandPrimary500
             * fill with white text. An unchecked chip gets a white fill with brandNeutral700 text.
             */
            fun bindSelection(selected: Boolean) {
                val bgDrawable = ShapeAppearanceModel().toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        context.resources.getDimensionPixelSize(R.dimen.category_radius).toFloat()
                    )
                    .build().let {
                        MaterialShapeDrawable(it)
                    }

                titleView.applyTextAppearance(R.style.TextAppearance_Jallavo_Subtitle)
                if (selected) {
                    titleView.setTextColor(resources.getColor(R.color.white))
                    bgDrawable.fillColor = ColorStateList.valueOf(
                        titleView.context.getStyledColor(R.attr.brandPrimary500)
                    )
                } else {
                    titleView.setTextColor(titleView.context.getStyledColor(R.attr.brandNeutral700))
                    bgDrawable.fillColor = ColorStateList.valueOf(resources.getColor(R.color.white))
                }

                titleView.background = bgDrawable
            }
        }
    }

    /**
     * Data-class equality covers both the category and the checked flag; areContentsTheSame relies
     * on it.
     */
    data class CategoryCheckableItem(
        val item: Category,
        var checked: Boolean,
    )

    /**
     * Identity is the category id, so a renamed category with the same id is rebound in place.
     * Content equality also depends on Category's own equals.
     */
    private class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryCheckableItem>() {
        override fun areItemsTheSame(oldItem: CategoryCheckableItem, newItem: CategoryCheckableItem): Boolean =
            oldItem.item.id == newItem.item.id

        override fun areContentsTheSame(oldItem: CategoryCheckableItem, newItem: CategoryCheckableItem): Boolean =
            oldItem == newItem
    }
}
