/*
 * Holds an address with optional coordinates, phone numbers, city and district, and writes it to
 * and reads it from a Parcel by hand. writeToParcel and AddressCreator must keep the same field
 * order. The id travels as a decimal string, and each nullable Double or nested City or District
 * is preceded by an int flag: 1 when present, 0 when null. Two computed properties build display
 * text from the city, district, title and address.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Address constructor(
    val id: ULong,
    val address: String?,
    val addressLine2: String?,
    val title: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val directions: String?,
    val buildingNo: String?,
    val flat: String?,
    val phoneNumber: String?,
    val phoneCountryCode: String?,
    val secondPhoneNumber: String?,
    val secondPhoneCountryCode: String?,
    val note: String?,
    val city: City?,
    val district: District?
) : Parcelable {

    private class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // The reads mirror writeToParcel step by step. Reordering either side would shift
            // every later field into the wrong slot.
            return Address(
                parcel.readString().toString().toULong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else City
                    .CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else District
                    .CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no unsigned long writer, so the id is written as its decimal string and
        // parsed back with toULong.
        out.writeString(id.toString())
        out.writeString(address)
        out.writeString(addressLine2)
        out.writeString(title)
        // The flag goes first so createFromParcel knows whether a double follows. A null latitude
        // writes only the 0 flag.
        latitude?.let { latitude ->
            out.writeInt(1)
            out.writeDouble(latitude)
        } ?: run {
            out.writeInt(0)
        }

        longitude?.let { longitude ->
            out.writeInt(1)
            out.writeDouble(longitude)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(postalCode)
        out.writeString(directions)
        out.writeString(buildingNo)
        out.writeString(flat)
        out.writeString(phoneNumber)
        out.writeString(phoneCountryCode)
        out.writeString(secondPhoneNumber)
        out.writeString(secondPhoneCountryCode)
        out.writeString(note)

        // The nested City is written inline rather than through writeParcelable. After seeing flag
        // 1, the reader therefore calls City.CREATOR directly.
        city?.let { city ->
            out.writeInt(1)
            city.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }

        district?.let { district ->
            out.writeInt(1)
            district.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }

    val formattedCityDistrict: String
        get() {
            val cityCustomName = city?.name ?: ""
            val districtCustomName = district?.name ?: ""
            // City "Izmir" and district "Bornova" give "Izmir, Bornova". A district alone gives
            // just the district. Otherwise the result is the city name, or "" when both are
            // missing.
            return if (cityCustomName.isNotEmpty() && districtCustomName.isNotEmpty()) {
                cityCustomName + ", " + districtCustomName
            } else if (districtCustomName.isNotEmpty()) {
                districtCustomName
            } else {
                cityCustomName
            }
        }

    val formattedResellerAddress: String
        get() {
            val builder = StringBuilder()
            // Blank titles are skipped so the text does not start with an empty line. Title "Home"
            // gives "Home\n" + formattedCityDistrict + "\n" + address.
            title?.takeIf {
                !it.isBlank()
            }?.let {
                builder.append(title + "\n")
            }
            builder.append(formattedCityDistrict + "\n")
            builder.append(address)
            return builder.toString()
        }

}
