/*
 * Spaces product cards in a grid: the outer edge of each column gets the wide margin, the inner
 * edge the narrow one, and every card gets a bottom margin. The sides are mirrored for
 * right-to-left layouts. Other Epoxy models get no offset. Items of any other adapter keep the
 * zero offsets set at the start.
 */
package app.ui.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.ViewUtils
import app.ui.ProductModel_
import app.ui.ResellerProductModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.fedshi.res.R

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.absoluteAdapterPosition
        // The Rect is reset first, so every early return leaves zero offsets.
        outRect.set(0, 0, 0, 0)

        // Convert dp to pixels
        val spaceBetweenColumns = parent.context.resources.getDimensionPixelOffset(R.dimen.margin16dp)
        val spaceBottom = parent.context.resources.getDimensionPixelOffset(R.dimen.margin8dp)
        val spaceBetweenColumnsElements = parent.context.resources.getDimensionPixelOffset(R.dimen.margin4dp)
        // The cast assumes a GridLayoutManager; any other layout manager makes it throw
        // ClassCastException.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val position = parent.getChildAdapterPosition(view)

        // Skip views that have no adapter position
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter
        if (adapter is EpoxyControllerAdapter) {
            val item = adapter.getModelAtPosition(position)
            // Matches exact classes, so subclasses of these models fall through to the empty
            // branch.
            when (item.javaClass) {
                ProductModel_::class.java,
                ResellerProductModel_::class.java,
                -> {
                    val isRtl = ViewUtils.isLayoutRtl(parent)
                    if (isRtl) {
                        // In RTL, span 0 sits on the right, so its wide margin goes on the right
                        // side.
                        if (spanIndex == 0) {
                            outRect[spaceBetweenColumnsElements, 0, spaceBetweenColumns] = spaceBottom
                        } else {
                            outRect[spaceBetweenColumns, 0, spaceBetweenColumnsElements] = spaceBottom
                        }
                    } else {
                        // add inset for first and second element
                        if (spanIndex == 0) {
                            // Assignment maps to set(left, top, right, bottom). For two columns
                            // with 16/4/8 dp, span 0 gets left 16 and right 4, span 1 gets left 4
                            // and right 16. That gives 16 at both edges, 8 between the cards, and
                            // 8 below each.
                            outRect[spaceBetweenColumns, 0, spaceBetweenColumnsElements] = spaceBottom
                        } else {
                            outRect[spaceBetweenColumnsElements, 0, spaceBetweenColumns] = spaceBottom
                        }
                    }
                }
                else -> {
                    outRect.setEmpty()
                }
            }
        }
    }
}
