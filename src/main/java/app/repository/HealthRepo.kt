/*
 * Reads body weight and height from the Google Fit history API for a time range and returns each
 * as a whole-number string. Both reads follow the same path. They build an aggregated request, get
 * the account for the matching read permission, and await the history query. They then flatten
 * every bucket's data sets and keep the largest float value seen. Any exception along the way is
 * logged and returned as a Failure instead of propagating.
 */
package app.repository

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import gms.GmsTaskAwaiter
import logging.logError
import me.jallavo.bases.Result
import receipt.HealthRepository
import calendar.Calendar2
import java.util.concurrent.TimeUnit

class HealthRepo(private val context: Context) : HealthRepository {
    /**
     * Read-only permission sets, one per data type; each method looks up the account with the set
     * matching the type it aggregates.
     */
    private val heightOptions = FitnessOptions.builder().apply { addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ) }.build()
    private val weightOptions = FitnessOptions.builder().apply { addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ) }.build()

    override suspend fun getLastUserWeight(startDate: Calendar2, endDate: Calendar2): Result<String> {
        // Weight uses the height bucket settings as well, so the range is split into one-day
        // buckets.
        val readRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_WEIGHT)
            .bucketByTime(HEIGHT_AMOUNT, HEIGHT_PERIOD)
            .setTimeRange(startDate.millis, endDate.millis, TimeUnit.MILLISECONDS)
            .build()
        return try {
            val account = GoogleSignIn.getAccountForExtension(context, weightOptions)
            // The awaited result is cast to DataReadResponse; any other result throws
            // ClassCastException, which the catch below turns into a Failure.
            val response = GmsTaskAwaiter.await(Fitness.getHistoryClient(context, account), readRequest) as DataReadResponse
            val dataSets = arrayListOf<DataSet>().apply {
                response.buckets.forEach {
                    addAll(it.dataSets)
                }
            }
            // Starts at 0, so only positive readings can replace it, and a range with no data
            // points yields "0".
            var result = 0f
            dataSets.forEach { dataSet ->
                dataSet.dataPoints.forEach { dataPoint ->
                    val value = dataPoint.getValue(Field.FIELD_WEIGHT)
                    // A non-float value throws IllegalStateException here, which ends the whole
                    // read with a Failure.
                    Preconditions.checkState(value.format == Field.FORMAT_FLOAT, "Value is not in float format")
                    val currentResult = value.asFloat()
                    if (currentResult > result) result = currentResult
                }
            }
            // toInt truncates, so a maximum of 72.8 becomes "72".
            Result.Success(result.toInt().toString())
        } catch (e: Exception) {
            logError(e)
            // The Failure keeps only the original exception's message; its type and stack trace
            // reach logError alone.
            Result.Failure(IllegalStateException(e.message))
        }
    }

    override suspend fun getMaxUserHeight(startDate: Calendar2, endDate: Calendar2): Result<String> {
        val readRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_HEIGHT)
            .bucketByTime(HEIGHT_AMOUNT, HEIGHT_PERIOD)
            .setTimeRange(startDate.millis, endDate.millis, TimeUnit.MILLISECONDS)
            .build()
        return try {
            val account = GoogleSignIn.getAccountForExtension(context, heightOptions)
            val response = GmsTaskAwaiter.await(Fitness.getHistoryClient(context, account), readRequest) as DataReadResponse
            val dataSets = arrayListOf<DataSet>().apply {
                response.buckets.forEach {
                    addAll(it.dataSets)
                }
            }
            // Same maximum search as the weight read, over height values in metres; for example, a
            // maximum of 1.756 becomes 175.6 and is truncated to "175".
            var result = 0f
            dataSets.forEach { dataSet ->
                dataSet.dataPoints.forEach { dataPoint ->
                    val value = dataPoint.getValue(Field.FIELD_HEIGHT)
                    Preconditions.checkState(value.format == Field.FORMAT_FLOAT, "Value is not in float format")
                    val currentResult = value.asFloat()
                    if (currentResult > result) result = currentResult
                }
            }
            // metres to centimetres
            Result.Success((result * 100).toInt().toString())
        } catch (e: Exception) {
            logError(e)
            Result.Failure(IllegalStateException(e.message))
        }
    }

    companion object {
        /**
         * Each bucket covers HEIGHT_AMOUNT units of HEIGHT_PERIOD, here one day.
         */
        const val HEIGHT_AMOUNT = 1
        val HEIGHT_PERIOD: TimeUnit = TimeUnit.DAYS
    }
}
