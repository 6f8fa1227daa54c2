/*
 * Injection target that the calendar bottom sheet's generated component is cast to.
 */
package app.torvenex;

public interface FragmentInjector {
    void inject(CalendarBottomSheet calendarBottomSheet);
}
