package com.google.android.material.button;

import android.graphics.drawable.Drawable;

/**
 * MaterialButton's package-private background setter, for the copy of MaterialButtonHelper in
 * ui/button/background. It lives in the material library's package so that the copy compiles
 * against the real material; it adds no behaviour of its own.
 */
public final class MaterialButtonAccess {
    private MaterialButtonAccess() {
    }

    public static void setInternalBackground(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
