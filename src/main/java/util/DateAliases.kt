package util

// The app's date types live in package calendar; these names stand for them.
typealias Calendar2 = calendar.Calendar2
typealias CalendarDateImpl = calendar.CalendarDateImpl
typealias DateFormatter = calendar.DateFormatter
typealias DatePattern = calendar.DatePattern
