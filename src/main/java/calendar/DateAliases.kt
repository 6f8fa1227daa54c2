package calendar

// Other names the screens use for the date types.
typealias KCalendar = Calendar2
typealias KCalendarImpl = CalendarDateImpl
typealias CalendarFormatter = DateFormatter
typealias DateFormatType = DatePattern
