package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.design.widget.JallavoCheckableItem

/**
 * A list of checkable rows. With [singleSelection] a tap checks only that row; otherwise rows are
 * checked independently, at most [limit] of them (a negative limit has none): a tap past the limit
 * reports the limit through [onLimitReached] and changes nothing. Each change hands the checked rows
 * to [onSelectionChanged].
 */
class CheckableListAdapter(
    private val items: List<CheckableItemRow>,
    private val singleSelection: Boolean,
    private val limit: Int = -1,
) : RecyclerView.Adapter<CheckableListAdapter.RowHolder>() {

    var onSelectionChanged: ((List<CheckableItemRow>) -> Unit)? = null
    var onLimitReached: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(JallavoCheckableItem(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        singleSelection = this@CheckableListAdapter.singleSelection
    })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = items[position]
        holder.item.text = row.title
        holder.item.isChecked = row.checked
        holder.item.setOnClickListener { toggle(holder.bindingAdapterPosition) }
    }

    private fun toggle(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val row = items[position]
        if (singleSelection) {
            items.forEach { it.checked = it === row }
        } else if (!row.checked && limit >= 0 && items.count { it.checked } >= limit) {
            onLimitReached?.invoke(limit)
            return
        } else {
            row.checked = !row.checked
        }
        notifyDataSetChanged()
        onSelectionChanged?.invoke(items.filter { it.checked })
    }

    class RowHolder(val item: JallavoCheckableItem) : RecyclerView.ViewHolder(item)
}
