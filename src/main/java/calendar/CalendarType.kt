/*
 * Two calendar kinds, GREGORIAN and SOLAR_HIJRI, as plain constants.
 */
package calendar

enum class CalendarType {
    GREGORIAN,
    SOLAR_HIJRI
}
