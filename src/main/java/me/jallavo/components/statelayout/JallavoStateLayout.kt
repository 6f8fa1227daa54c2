/*
 * Shows one of three states in one frame: a progress indicator for Loading, the declared content
 * for Idle, or a result panel with icon, texts and two buttons for a DialogMessage. Setting state
 * re-renders at once, and onFinishInflate renders the first state after the declared children are
 * attached.
 */
package me.jallavo.components.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fedshi.res.R
import app.ui.helpers.withTheme
import app.ui.helpers.setVisible
import app.state2.StateRetryClickListener
import me.jallavo.bases.UiMessage
import me.jallavo.components.databinding.KdsStateLayoutBinding

class JallavoStateLayout(
    dontUseThis: Context,
    attrs: AttributeSet?,
) : FrameLayout(dontUseThis.withTheme(attrs, 0, 0), attrs, 0) {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Attaching during inflation routes the layout root through the addView override below, which
     * keeps it on this frame.
     */
    val binding =
        KdsStateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var state: UiMessage = UiMessage.Loading
        set(value) {
            field = value
            render(value)
        }

    var contentLayout: View? = null

    // The inflated layout root is attached to this frame; any other child goes into the binding's container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null || child.id == R.id.kds_state_layout_root) {
            super.addView(child, index, params)
        } else {
            // Only the most recently added child is kept here and shown or hidden by render.
            contentLayout = child
            binding.root.addView(child, index, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Needed because the initial state value never triggers its setter and the content
        // children arrive only during inflation.
        render(state)
    }

    fun render(message: UiMessage) {
        binding.kdsStateLayoutProgress.setVisible(message == UiMessage.Loading)
        // Content is visible only for Idle; a DialogMessage hides it too.
        contentLayout?.setVisible(message == UiMessage.Idle)
        val isDialog = message is UiMessage.DialogMessage
        binding.kdsStateLayoutResultLayout.setVisible(isDialog)
        if (isDialog) {
            binding.kdsStateLayoutImage.setImageResource(message.iconRes)
            binding.kdsStateLayoutTitle.text = message.title
            binding.kdsStateLayoutTitle.setVisible(!message.title.isNullOrEmpty())
            binding.kdsStateLayoutSubtitle.text = message.message
            binding.kdsStateLayoutSubtitle.setVisible(!message.message.isNullOrEmpty())

            binding.kdsStateLayoutFillButton.text = message.confirmText.orEmpty()
            binding.kdsStateLayoutFillButton.setVisible(!message.confirmText.isNullOrEmpty())
            // Index 0 marks the fill (confirm) button and 1 the outline (cancel) button; a hidden
            // button still keeps its listener.
            binding.kdsStateLayoutFillButton.setOnClickListener(
                StateRetryClickListener(message, 0)
            )
            binding.kdsStateLayoutOutlineButton.text = message.cancelText.orEmpty()
            binding.kdsStateLayoutOutlineButton.setVisible(!message.cancelText.isNullOrEmpty())
            binding.kdsStateLayoutOutlineButton.setOnClickListener(
                StateRetryClickListener(message, 1)
            )
        }
    }
}
