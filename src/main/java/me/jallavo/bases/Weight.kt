/*
 * A weight in kg or lbs that converts on read and parcels as the unit name followed by the value.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Weight(val type: WeightUnit,val value : Float) : Parcelable{
	enum class WeightUnit(var label:String){
		KG("KG"),
		LBS("LBS")
	}

	val kg
		get() = when (type) {
			// Uses 0.45359237 kg per pound, so 10 LBS reads as about 4.536 kg.
			WeightUnit.LBS -> {  (value * 0.45359237).toFloat() }
			WeightUnit.KG -> {  value }
		}

	val lbs
		get() = when (type) {
			WeightUnit.LBS -> { value }
			WeightUnit.KG -> { (value / 0.45359237).toFloat() }
		}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type.name)
		parcel.writeFloat(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Weight> {
		override fun createFromParcel(parcel: Parcel): Weight {
			// Reads in the same order as writeToParcel, and an unknown unit name makes enumValueOf
			// throw.
			return Weight(
				enumValueOf<WeightUnit>(parcel.readString()!!),
				parcel.readFloat())
		}

		override fun newArray(size: Int): Array<Weight?> {
			return arrayOfNulls(size)
		}
	}

}
