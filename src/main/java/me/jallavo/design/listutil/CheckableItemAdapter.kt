package me.jallavo.design.listutil

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R
import me.jallavo.design.widget.JallavoCheckableItem

/**
 * Shows [items] as single-selection checkable rows, each with a delete button: a tap on a row
 * reports it with its new checked state to [onRowSelected], a tap on its button to [onRowDelete].
 */
class CheckableItemAdapter(private val items: List<CheckableItemRow>) : RecyclerView.Adapter<CheckableItemAdapter.RowHolder>() {

    var onRowSelected: ((CheckableItemRow, Boolean) -> Unit)? = null
    var onRowDelete: ((CheckableItemRow) -> Unit)? = null

    class RowHolder(layout: LinearLayout, val row: JallavoCheckableItem, val delete: ImageView) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = JallavoCheckableItem(parent.context, null)
        val delete = ImageView(parent.context).apply {
            id = R.id.delete_row
            setImageResource(R.drawable.ic_trash)
            contentDescription = parent.context.getString(R.string.delete_card)
        }
        val layout = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = android.view.Gravity.CENTER_VERTICAL
            addView(row, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val size = (40 * parent.resources.displayMetrics.density).toInt()
            addView(delete, LinearLayout.LayoutParams(size, size))
        }
        return RowHolder(layout, row, delete)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.row.apply {
            singleSelection = true
            setTitleAndSubtitle(item.title, item.subTitle)
            isChecked = item.checked
            // The row toggles itself before its listener runs, so isChecked is the new state.
            onButtonClickListener = { onRowSelected?.invoke(item, isChecked) }
        }
        holder.delete.setOnClickListener { onRowDelete?.invoke(item) }
    }
}
