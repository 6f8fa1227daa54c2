/*
 * Appends the snackbar type's string form and then c to the caller's builder, which stays changed,
 * and returns its whole contents.
 */
package app.addaddress;

import app.ui.listeners.JallavoSnackbar;

public final class TextUtils2 {
    public static String appendToString(StringBuilder builder, JallavoSnackbar.SnackbarType snackbarType, char c) {
        builder.append(snackbarType);
        builder.append(c);
        return builder.toString();
    }
}
