package app.ui.helpers

import android.view.View

/** Shown (VISIBLE) or gone (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)
