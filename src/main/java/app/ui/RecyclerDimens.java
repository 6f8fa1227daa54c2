/*
 * Reads a dimension resource as whole pixels, using the resources of the given RecyclerView's
 * context.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDimens {
	public static int dimensionPixelSize(RecyclerView v, int id) {
		return v.getContext().getResources().getDimensionPixelSize(id);
	}
}
