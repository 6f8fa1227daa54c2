package app.product.widget

import android.widget.LinearLayout

/** The size of a dimension resource in pixels, read through the layout's resources. */
fun LinearLayout.getPixelDimension(id: Int): Int = LayoutUtils.getPixelDimension(this, id)
