/*
 * Converts a dimension resource to whole pixels, using the resources of the given layout's
 * context.
 */
package app.product.widget;

import android.widget.LinearLayout;

public final class LayoutUtils {
    public static int getPixelDimension(LinearLayout parent, int dimenResId) {
        return parent.getContext().getResources().getDimensionPixelSize(dimenResId);
    }
}
