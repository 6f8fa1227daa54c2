package items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's items and the callback a tapped row hands its item to, as the merged click dispatcher
 * (DispatchingClickListener, its row case) reads them.
 */
class ItemAdapter<T>(@JvmField val items: List<T>) {
    @JvmField
    var onItemClick: ((T) -> Unit)? = null

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
