/*
 * Shows a row of single-choice date chips, one per LysMenu, above a vertical list of that day's
 * meals. Assigning items rebuilds the chips, installs a new empty MenuItemAdapter and fills it
 * with the first menu's meals. Checking another chip later finds its menu by the index stored in
 * the chip's tag and refills the same adapter through setMenu. setMenu orders meals by a fixed
 * sequence of meal types. Each row gets a ModelClickListener that is given the adapter, its holder
 * and this view.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.loadImage
import app.ui.helpers.ImageOptions
import me.jallavo.product.databinding.KdsKubeMenuListItemBinding
import app.ui.ModelClickListener
import app.ui.dimensionPixelSize
import app.ui.helpers.ThemeUtils
import app.ui.helpers.ThemeOverlayHelper.createThemeContext
import app.ui.helpers.dpToPx
import com.fedshi.res.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import shop.model.LysMenu
import shop.model.MealType
import shop.model.ProductMenuItem

/**
 * Children are created from `context`, the themed wrapper handed to the superclass, not from the
 * raw constructor argument.
 */
@SuppressLint("RestrictedApi")
class MenuFilterView(
    dontUseThis: Context
) : LinearLayout(
    createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {
    private val recycler: RecyclerView
    private val chipGroup: ChipGroup


    init {
        recycler = RecyclerView(context).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(dimensionPixelSize(R.dimen.margin16dp), 0, dimensionPixelSize(R.dimen.margin16dp), 0)
                }
            )
            setPadding(
                0, context.resources.getDimensionPixelSize(R.dimen.padding4dp), 0, 0,
            )
            // The default LinearLayoutManager is vertical, so meals stack one per row.
            layoutManager = LinearLayoutManager(
                context
            )
        }

        // Single selection with selection required means user taps cannot leave the group with no
        // chip checked, and tapping the checked chip does not clear it.
        chipGroup = ChipGroup(context).apply {
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                0,
            )
            chipSpacingVertical = 6.dpToPx()
            isSelectionRequired = true
            isSingleSelection = true
        }

        orientation = VERTICAL
        addView(chipGroup)
        addView(recycler)
    }

    /**
     * An equal list is ignored, so reassigning the same menus keeps the user's chip choice. field
     * is assigned before the chips are built, so the check listeners below read the new list when
     * they resolve a tag.
     */
    var items: List<LysMenu>? = emptyList()
        set(value) {
            if (field == value)
                return

            field = value
            // Old chips are removed first; the loop then creates one chip per menu in list order.
            chipGroup.removeAllViews()
            value?.forEachIndexed { index, menu ->
                LayoutInflater.from(context).inflate(R.layout.kds_kube_menu_chip, chipGroup, false).let {chip ->
                    with(chip as Chip) {
                        // Each chip needs its own id, because ChipGroup tracks single selection by
                        // view id.
                        id = View.generateViewId()
                        setPadding(2.dpToPx(), 2.dpToPx(), 2.dpToPx(), 2.dpToPx())
                        // The chip's position in items is stored as its tag and parsed back in the
                        // listener to pick that menu.
                        tag = index
                        setTextAppearance(R.style.TextAppearance_Jallavo_Product_Chip)
                        // Checked chips get the darker neutral color for text and stroke, and
                        // unchecked ones the lighter. Only a chip becoming checked reloads the
                        // meal list.
                        setOnCheckedChangeListener { button, checked ->
                            if (checked) {
                                button.setTextColor(
                                    ThemeUtils.getStyledColor(this@MenuFilterView.context, R.attr.brandNeutral600)
                                )
                                (button as Chip).chipStrokeColor = ColorStateList.valueOf(
                                    ThemeUtils.getStyledColor(this@MenuFilterView.context, R.attr.brandNeutral600)
                                )

                                val tag = button.tag.toString().toInt()
                                setMenu(items?.get(tag)?.meals)
                            } else {
                                button.setTextColor(
                                    ThemeUtils.getStyledColor(this@MenuFilterView.context, R.attr.brandNeutral400)
                                )
                                (button as Chip).chipStrokeColor = ColorStateList.valueOf(
                                    ThemeUtils.getStyledColor(this@MenuFilterView.context, R.attr.brandNeutral400)
                                )
                            }
                        }
                        // Shows the day name, the day of month, then month() plus one padded to
                        // two digits. For dayOfMonth 5 and month() 2 the date part reads 5/03.
                        text = "%s %d/%02d".format(
                            menu.date.dayName(),
                            menu.date.dayOfMonth(),
                            menu.date.month() + 1
                        )
                        // Checking the first chip here fires its listener before the new adapter
                        // is installed. The explicit setMenu call below is what fills the fresh
                        // adapter.
                        isChecked = index == 0
                    }

                    chipGroup.addView(chip)
                }
            }

            // A fresh, empty adapter replaces the old one whenever items changes.
            MenuItemAdapter(mutableListOf()).also {
                recycler.adapter = it
            }

            setMenu(value?.firstOrNull()?.meals)
        }

    /**
     * Returns early when the adapter is not a MenuItemAdapter. Only the five listed meal types are
     * read, in day order, and missing ones are skipped; a null map clears the list. Example: a map
     * holding DINNER and BREAKFAST shows breakfast first, then dinner.
     */
    private fun setMenu(meals: HashMap<MealType, ProductMenuItem>?) {
        ((recycler.adapter as? MenuItemAdapter) ?: return).apply {
            val list = meals ?: hashMapOf()
            val sortedMeals = mutableListOf<ProductMenuItem>()

            list[MealType.BREAKFAST]?.let(sortedMeals::add)
            list[MealType.MORNING_SNACK]?.let(sortedMeals::add)
            list[MealType.LUNCH]?.let(sortedMeals::add)
            list[MealType.AFTERNOON_SNACK]?.let(sortedMeals::add)
            list[MealType.DINNER]?.let(sortedMeals::add)

            // Inside apply, `items` is the adapter's mutable list, not this view's menu list. It
            // is cleared and refilled in place, and then the whole list is redrawn.
            with(items) {
                clear()
                addAll(sortedMeals)
            }

            notifyDataSetChanged()
        }
    }

    var onClickCallback: ((String, ProductMenuItem) -> Unit)? = null

    inner class MenuItemAdapter(
        val items: MutableList<ProductMenuItem>,
    ) : RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {

        override fun getItemCount(): Int = items.count()

        /**
         * Binds the row's name and description, and loads its image through loadImage with default
         * options.
         */
        override fun onBindViewHolder(
            holder: MenuItemViewHolder,
            position: Int
        ) = with(holder) {
            val item = items[position]

            binding.title.text = item.name
            binding.description.text = item.description
            val food = binding.food
            food.loadImage(item.image, ImageOptions.Default)
        }

        /**
         * A non-empty payload causes no rebind at all; only an update without payloads refreshes
         * the row.
         */
        override fun onBindViewHolder(
            holder: MenuItemViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MenuItemViewHolder {
            return MenuItemViewHolder(
                KdsKubeMenuListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * The click listener is set once, when the holder is created, and receives the adapter,
         * the holder and the enclosing view.
         */
        inner class MenuItemViewHolder(val binding: KdsKubeMenuListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener(ModelClickListener(this@MenuItemAdapter, this, this@MenuFilterView))
            }
        }
    }
}
