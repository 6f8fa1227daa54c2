/*
 * Runnable that drops the binding cached in the given ViewBindingProperty by setting its binding
 * field to null when run.
 */
package me.jallavo.bases;

public final class BindingClearer implements Runnable {

    public final ViewBindingProperty property;

    public BindingClearer(ViewBindingProperty viewBindingProperty) {
        this.property = viewBindingProperty;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewBindingProperty viewBindingProperty = this.property;
        viewBindingProperty.binding = null;
    }
}
