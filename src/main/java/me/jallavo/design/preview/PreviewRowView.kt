/*
 * A row container that shows a title from its styled attributes and takes the single child
 * declared inside it in XML. After inflation, it moves that child into the container of its own
 * inflated layout and centres it there.
 */
package me.jallavo.design.preview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.attrs.Styleables
import me.jallavo.design.databinding.PreviewRowViewBinding

class PreviewRowView(ctx: Context, attributeSet: AttributeSet?) : FrameLayout(ctx, attributeSet) {

    /**
     * Runs during construction, before XML children are added, so the inflated layout is always
     * child 0 when onFinishInflate runs.
     */
    private val binding = PreviewRowViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    init {
        ctx.obtainStyledAttributes(
            attributeSet,
            Styleables.ID_ONLY_ATTRS
        ).apply {
            // Index 0 is the first attribute in Styleables.ID_ONLY_ATTRS; if it has no value, the
            // title is empty.
            val title = getString(0) ?: ""
            binding.title.text = title

            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 2)
            throw IllegalStateException("PreviewRowView should only have one child.")

        val container = getChildAt(0) as ViewGroup
        val childView = getChildAt(1)
        removeViewAt(1)
        // Inserts before the container's last child; for example, with two children already
        // present, the moved view goes to index 1.
        container.addView(
            childView,
            container.childCount - 1,
            LinearLayout.LayoutParams(childView.layoutParams.width, childView.layoutParams.height).apply {
                gravity = Gravity.CENTER
            }
        )
    }
}
