package me.jallavo.design.listutil

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.design.widget.JallavoCheckableItem

/**
 * Shows [items] as a list of checkable rows. With [singleSelection] a check clears the other rows;
 * otherwise up to [maxSelection] rows (-1: any number) can be checked at once. Rows take their line
 * count from the checkable item's style, so [multiline] lists need nothing more here. The row at
 * [lockedItem] keeps its state. With [selectionRequired] a row stays chosen: the first row starts
 * checked when none is, and a tap on the checked row leaves it checked.
 */
class CheckableListAdapter(
    items: List<CheckableItemRow> = emptyList(),
    private val singleSelection: Boolean = false,
    private val maxSelection: Int = -1,
    private val showSelectionIcon: Boolean = true,
    @Suppress("UNUSED_PARAMETER") multiline: Boolean = false,
    private val lockedItem: Int = -1,
    private val selectionRequired: Boolean = false,
) : RecyclerView.Adapter<CheckableListAdapter.RowHolder>() {

    var items: List<CheckableItemRow> = items
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        if (selectionRequired && items.none { it.checked }) items.firstOrNull()?.checked = true
    }

    /** A row was checked or unchecked: its id and new state. */
    var onItemChecked: ((String, Boolean) -> Unit)? = null

    /** A row was checked or unchecked: the row and its new state. */
    var checkedListener: ((CheckableItemRow, Boolean) -> Unit)? = null

    /** The checked rows after every change. */
    var onSelectionChanged: ((List<CheckableItemRow>) -> Unit)? = null

    /** A check was refused because [maxSelection] rows are checked already; it gets that limit. */
    var onLimitReached: ((Int) -> Unit)? = null

    fun checkedItems(): List<CheckableItemRow> = items.filter { it.checked }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    class RowHolder(val row: JallavoCheckableItem) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = JallavoCheckableItem(parent.context, null)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(row)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.row.apply {
            showSelectionIcon = this@CheckableListAdapter.showSelectionIcon
            singleSelection = this@CheckableListAdapter.singleSelection
            setTitleAndSubtitle(item.title, item.subTitle)
            isChecked = item.checked
            // The row's own click toggles it first; the adapter then applies the list's rules.
            onButtonClickListener = { onRowClicked(holder.bindingAdapterPosition) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onRowClicked(position: Int) {
        // The locked row (-1: none) can't be toggled.
        if (position == RecyclerView.NO_POSITION) return
        if (position == lockedItem) return notifyItemChanged(position)
        val item = items[position]
        val checking = !item.checked
        if (!checking && selectionRequired) return notifyItemChanged(position)
        if (checking && !singleSelection && maxSelection >= 0 && checkedItems().size >= maxSelection) {
            onLimitReached?.invoke(maxSelection)
            notifyItemChanged(position)
            return
        }
        if (checking && singleSelection) items.forEach { it.checked = false }
        item.checked = checking
        notifyDataSetChanged()
        onItemChecked?.invoke(item.id, checking)
        checkedListener?.invoke(item, checking)
        onSelectionChanged?.invoke(checkedItems())
    }
}
