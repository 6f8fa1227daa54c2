/*
 * Represents a city with an unsigned id, an optional name and an optional district list, parcelled
 * field by field. The nullable list is written as a presence flag, then a count, then each
 * District through its own writeToParcel. CityCreator reads the same sequence back through
 * District.CREATOR, so the two sides must stay in step.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class City constructor(
    val id: ULong,
    val name: String?,
    val districts: List<District>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The unsigned id is parcelled as its decimal string.
        out.writeString(id.toString())
        out.writeString(name)
        // Flag 0 marks a null list and 1 a present one. An empty list writes 1 and then a size of
        // 0, so it reads back as an empty list rather than null.
        if (districts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(districts.size)
            for (district in districts) {
                district.writeToParcel(out, flags)
            }
        }
    }

    private class CityCreator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            val id = parcel.readString().toString().toULong()
            val name = parcel.readString()
            val districts = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val districtsSize = parcel.readInt()
                    val districts = ArrayList<District>(districtsSize)
                    for (index in 0 until districtsSize) {
                        districts.add(District.CREATOR.createFromParcel(parcel))
                    }
                    districts
                }
            }
            return City(
                id = id,
                name = name,
                districts = districts
            )
        }

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = CityCreator()
    }
}
