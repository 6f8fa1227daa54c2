/*
 * Component contract that injects a DatePickerSheet, called from HiltFragmentBase.inject.
 */
package app.fragment.base;

public interface HiltFragmentComponent {
    void injectFragment(DatePickerSheet fragment);
}
