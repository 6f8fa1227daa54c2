package cache

// The use cases' analytics tracker.
typealias UsecaseParams = tracking.EventTracking
