package app.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.bases.dpToPx

/** Spaces the rows of a checkable list: 4dp around each row. */
class CheckableListDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = dpToPx(4)
        outRect.set(space, space, space, space)
    }
}
