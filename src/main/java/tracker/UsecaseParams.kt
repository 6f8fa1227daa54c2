package tracker

// The use cases' analytics tracker.
typealias UsecaseParams = tracking.EventTracking
