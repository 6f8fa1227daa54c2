// Stand-in for the Facebook SDK's logging behaviours (the SDK can't be had): the ones
// analytics/FirebaseEventTracker turns on.
package com.facebook

enum class LoggingBehavior { APP_EVENTS, GRAPH_API_DEBUG_INFO, GRAPH_API_DEBUG_WARNING }
