package app.ui.listeners

import me.jallavo.design.widget.JallavoInputLayout

/** The size of a dimension resource in pixels, read through the input layout's resources. */
fun JallavoInputLayout.getDimensionPixels(id: Int): Int = InputLayoutDimens.getDimensionPixels(this, id)
