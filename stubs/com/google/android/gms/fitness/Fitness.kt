// Stand-in for Google Fit (play-services-fitness), a Google service that can't be had here: the
// fitness history of this device, kept in memory (nothing records into it here, so reads find no
// points), read back the way the app asks: one type, a time range, split into time buckets.
// Only the members the app calls.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    /** The points recorded on this device, by time in milliseconds. */
    val history = ArrayList<DataPoint>()

    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient(account)
}

class FitnessOptions private constructor(val readTypes: Set<DataType>) {
    class Builder {
        private val types = LinkedHashSet<DataType>()
        fun addDataType(type: DataType, access: Int) = apply { types += type }
        fun build() = FitnessOptions(types)
    }

    companion object {
        const val ACCESS_READ = 0
        @JvmStatic fun builder() = Builder()
    }
}

class HistoryClient internal constructor(private val account: GoogleSignInAccount) {
    fun readData(request: DataReadRequest): Task<DataReadResponse> {
        if (request.type !in account.grantedOptions.readTypes)
            return Tasks.forException(SecurityException("No read access to ${request.type.name}"))
        val buckets = ArrayList<Bucket>()
        var start = request.startMillis
        while (start < request.endMillis) {
            val end = minOf(start + request.bucketMillis, request.endMillis)
            val points = Fitness.history.filter { it.type == request.type && it.timeMillis in start until end }
            buckets += Bucket(listOf(DataSet(points)))
            start = end
        }
        return Tasks.forResult(DataReadResponse(buckets))
    }
}
