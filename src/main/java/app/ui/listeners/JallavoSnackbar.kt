/*
 * Builds Material snackbars styled by a theme overlay chosen from the type, and pinned to the top
 * or bottom when the parent's layout params support gravity. Callers use the companion's make,
 * which defaults to an error style at the bottom with short duration, and they still have to call
 * show on the returned snackbar.
 */
package app.ui.listeners

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fedshi.res.R
import com.google.android.material.snackbar.Snackbar

class JallavoSnackbar {
    enum class SnackbarType {
        ERROR,
        CONFIRM,
        MESSAGE,
        NOTIFY
    }

    enum class SnackbarPosition {
        TOP,
        BOTTOM
    }

    companion object SnackbarFactory {
        fun make(
            view: View,
            message: CharSequence,
            type: SnackbarType = SnackbarType.ERROR,
            gravity: SnackbarPosition = SnackbarPosition.BOTTOM,
            duration: Int = Snackbar.LENGTH_SHORT,
        ): Snackbar {
            val snackbarGravity = when (gravity) {
                SnackbarPosition.TOP -> Gravity.TOP
                SnackbarPosition.BOTTOM -> Gravity.BOTTOM
            }

            // Themed context decides the snackbar's look per type
            val refCtx = when (type) {
                SnackbarType.ERROR -> ContextThemeWrapper(
                    view.context,
                    R.style.ThemeOverlay_Jallavo_ErrorSnackBar
                )
                SnackbarType.CONFIRM -> ContextThemeWrapper(
                    view.context,
                    R.style.ThemeOverlay_Jallavo_ConfirmSnackBar
                )
                SnackbarType.MESSAGE -> ContextThemeWrapper(
                    view.context,
                    R.style.ThemeOverlay_Jallavo_MessageSnackBar
                )
                SnackbarType.NOTIFY -> ContextThemeWrapper(
                    view.context,
                    R.style.ThemeOverlay_Jallavo_NotifySnackBar
                )
            }

            // Passing the themed context makes the snackbar inflate under the overlay, so its
            // attributes style the bar, while view is used to locate the parent.
            val snackbar: Snackbar = Snackbar.make(refCtx, view, message, duration)
            val viewSnackBar = snackbar.view

            val layoutParams = viewSnackBar.layoutParams
            // Gravity is applied only for coordinator or frame layout params; any other parent
            // keeps its default placement. Assigning the params back makes the change take effect.
            when (layoutParams) {
                is CoordinatorLayout.LayoutParams -> {
                    layoutParams.gravity = snackbarGravity
                    viewSnackBar.layoutParams = layoutParams
                }
                is FrameLayout.LayoutParams -> {
                    layoutParams.gravity = snackbarGravity
                    viewSnackBar.layoutParams = layoutParams
                }

            }
            return snackbar
        }
    }
}
