/*
 * Turns a dimension resource id into whole pixels, using the layout's resources.
 */
package app.ui.listeners;

import me.jallavo.design.widget.JallavoInputLayout;

public final class InputLayoutDimens {
    public static int getDimensionPixels(JallavoInputLayout input, int bottomSpacing) {
        return input.getContext().getResources().getDimensionPixelSize(bottomSpacing);
    }
}
