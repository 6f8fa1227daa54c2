// Stand-in for Google Fit's history read request (see com/google/android/gms/fitness/Fitness.kt).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(val type: DataType, val bucketMillis: Long, val startMillis: Long, val endMillis: Long) {
    class Builder {
        private var type: DataType? = null
        private var bucketMillis = 0L
        private var start = 0L
        private var end = 0L
        /**
         * This stub keeps only the last type given; Google Fit's builder adds each aggregated type
         * to the request.
         */
        fun aggregate(type: DataType) = apply { this.type = type }
        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucketMillis = unit.toMillis(duration.toLong()) }
        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply { this.start = unit.toMillis(start); this.end = unit.toMillis(end) }
        fun build(): DataReadRequest {
            require(bucketMillis > 0 && start <= end) { "A read needs a bucket length and a time range" }
            return DataReadRequest(type ?: throw IllegalStateException("Must specify a data type"), bucketMillis, start, end)
        }
    }
}
