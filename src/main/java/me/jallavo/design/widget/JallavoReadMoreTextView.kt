package me.jallavo.design.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.listeners.ReadMoreLayoutListener

/**
 * Shows the first [trimLines] lines of its text followed by "… more"; a tap shows the whole text
 * and another tap trims it again. Where the trimmed text ends is measured once the text is laid
 * out ([ReadMoreLayoutListener]).
 */
class JallavoReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    @JvmField
    var trimLines = 3

    /** The end of the last line shown while trimmed, -1 while the text fits. */
    @JvmField
    var lineEndIndex = -1

    private var fullText: CharSequence? = text
    private var expanded = false
    private var trimming = false

    init {
        setOnClickListener {
            expanded = !expanded
            refreshText()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!trimming) {
            fullText = text
            lineEndIndex = -1
            viewTreeObserver.addOnGlobalLayoutListener(ReadMoreLayoutListener(this))
        }
        super.setText(text, type)
    }

    fun refreshText() {
        val full = fullText ?: return
        val shown = if (expanded || lineEndIndex < 0 || lineEndIndex >= full.length) {
            full
        } else {
            val cut = (lineEndIndex - MORE.length).coerceAtLeast(0)
            SpannableStringBuilder(full, 0, cut).append(MORE)
        }
        trimming = true
        setText(shown)
        trimming = false
    }

    companion object {
        private const val MORE = "… more"
    }
}
