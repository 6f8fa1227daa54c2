/*
 * Returns a new CalendarFactory on each call, built with three nulls, 0 and 15.
 */
package app.addaddress;

import dc.Defaults;

import calendar.CalendarFactory;

public final class DefaultSettingsProvider implements Defaults {
    public static CalendarFactory createDefaultSettings() {
        return new CalendarFactory(null, null, null, 0, 15);
    }
}
