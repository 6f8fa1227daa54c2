package app.calendar

// The app's date types live in package calendar; these names stand for them.
typealias Calendar2 = calendar.Calendar2
typealias CalendarDateImpl = calendar.CalendarDateImpl
typealias CalendarFactory = calendar.CalendarFactory
typealias DateFormatter = calendar.DateFormatter
typealias DatePattern = calendar.DatePattern
