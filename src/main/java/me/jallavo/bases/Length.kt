package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.math.roundToInt

/**
 * A body height. A CM value is centimetres; an INCH value holds feet and inches as feet plus
 * tenths, so 5.7 is 5' 7".
 */
@Keep
data class Length(val unit: Type, val value: Float) : Parcelable {
    enum class Type { CM, INCH }

    val type: Type get() = unit

    /** (feet, inches) of an INCH value, e.g. 5.7 gives (5, 7). */
    val majorMinorPair: Pair<Int, Int>
        get() {
            val major = value.toInt()
            return major to ((value - major) * 10).roundToInt()
        }

    val cm: Float
        get() = when (type) {
            Type.CM -> value
            Type.INCH -> majorMinorPair.let { (feet, inches) -> feet * 30.48f + inches * 2.54f }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeFloat(value)
    }

    companion object CREATOR : Parcelable.Creator<Length> {
        override fun createFromParcel(parcel: Parcel): Length =
            Length(enumValueOf<Type>(parcel.readString()!!), parcel.readFloat())

        override fun newArray(size: Int): Array<Length?> = arrayOfNulls(size)
    }
}
