package app.time

// The app's date types live in package calendar; these names stand for them.
typealias Calendar2 = calendar.Calendar2
