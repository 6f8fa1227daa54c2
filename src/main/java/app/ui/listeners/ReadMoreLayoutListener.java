/*
 * A one-shot global layout listener. After layout, it computes the character offset where the
 * trimmed lines end and stores it on the view, then redraws the text.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import java.util.Objects;

import logging.AppLog;

import me.jallavo.design.widget.JallavoReadMoreTextView;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JallavoReadMoreTextView view;
    public ReadMoreLayoutListener(JallavoReadMoreTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself first, so it runs once per registration even though refreshText may
        // change the layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        JallavoReadMoreTextView textView = this.view;
        Objects.requireNonNull(textView);
        // Work out the character offset where the visible lines end
        try {
            int trimLines = textView.trimLines;
            // With trimLines 0, the cut falls at the end of the first line.
            if (trimLines == 0) {
                textView.lineEndIndex = textView.getLayout().getLineEnd(0);
            } else if (trimLines > 0 && textView.getLineCount() >= textView.trimLines) {
                // For example, trimLines 3 with 5 lines stores the end offset of line index 2.
                textView.lineEndIndex = textView.getLayout().getLineEnd(textView.trimLines - 1);
            } else {
                // Negative trimLines, or fewer lines than trimLines, store -1.
                textView.lineEndIndex = -1;
            }
        } catch (Exception e) {
            AppLog.INSTANCE.tag("JallavoReadMoreTextView");
            AppLog.INSTANCE.error(e);
        }

        this.view.refreshText();
    }
}
