/*
 * Formats the first size entries of args with a format string, checks the result is non-null under
 * the given expression label, and shows it in the text view.
 */
package app.sheet;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TextFormatter {

  public static void setFormattedText(final Object[] args, final int size, final String format,
      final String expression, final TextView textView) {
    // Arrays.copyOf keeps only size entries and pads with nulls if size exceeds the array; a
    // negative size throws.
    final String content = String.format(format, Arrays.copyOf(args, size));

    Intrinsics.checkNotNullExpressionValue(content, expression);

    textView.setText(content);
  }
}
