// Stand-in for Google Fit's data types (see com/google/android/gms/fitness/Fitness.kt): the
// recorded points, their data sets and buckets, with only the members the app calls.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String, val field: Field) {
    companion object {
        @JvmField val TYPE_WEIGHT = DataType("com.google.weight", Field.FIELD_WEIGHT)
        @JvmField val TYPE_HEIGHT = DataType("com.google.height", Field.FIELD_HEIGHT)
    }
}

class Field private constructor(val name: String, val format: Int) {
    companion object {
        const val FORMAT_FLOAT = 2
        @JvmField val FIELD_WEIGHT = Field("weight", FORMAT_FLOAT)
        @JvmField val FIELD_HEIGHT = Field("height", FORMAT_FLOAT)
    }
}

class Value(val format: Int, private val value: Float) {
    fun asFloat(): Float = if (format == Field.FORMAT_FLOAT) value else throw IllegalStateException("Value is not in float format")
}

class DataPoint(val type: DataType, val timeMillis: Long, private val value: Float) {
    fun getValue(field: Field) = Value(field.format, value)
}

class DataSet(val dataPoints: List<DataPoint>)

class Bucket(val dataSets: List<DataSet>)
