/*
 * Reads a dimension resource as whole pixels, using the resources of the given TextView's context.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewDimens {
	public static int dimensionPixelSize(TextView v, int id) {
		return v.getContext().getResources().getDimensionPixelSize(id);
	}
}
