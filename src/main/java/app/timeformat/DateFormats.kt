package app.timeformat

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * The backend's TIME values are ISO-8601 strings: PARSER reads a date or a date-time with an
 * offset, PRINTER writes a date-time in UTC, e.g. "2024-05-01T09:30:00Z".
 */
object DateFormats {
    @JvmField
    val PARSER: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    @JvmField
    val PRINTER: DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis().withZoneUTC()
}
