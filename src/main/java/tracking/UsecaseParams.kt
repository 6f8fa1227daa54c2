package tracking

// The use cases' analytics tracker.
typealias UsecaseParams = EventTracking
