package checkable

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R

/** Spaces the cells of a checkable grid: a small gap on every side of each cell. */
class CheckableItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = parent.resources.getDimensionPixelOffset(R.dimen.margin4dp)
        outRect.set(gap, gap, gap, gap)
    }
}
