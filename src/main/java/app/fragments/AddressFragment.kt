/*
 * Holds an address parsed from a GraphQL response and builds it from a ResponseReader. The
 * companion's invoke reads each value at its FIELDS index and marks the required ones with !!. It
 * hands City and District to the nested City2 and District2 readers, and each of those reads a
 * typename and then a city or district fragment from the same object. fromResponse and fromReader
 * both just call invoke.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An address as the AddressFragment selection reads it. ID and Address are required; the city and
 * the district come with their own fragments and may be absent.
 */
data class AddressFragment(
    val __typename: String,
    val id: Any,
    val title: String?,
    val address: String,
    val addressLine2: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val directions: String?,
    val buildingNo: String?,
    val floor: String?,
    val flat: String?,
    val phoneNumber: String?,
    val phoneCountryCode: String?,
    val secondPhoneNumber: String?,
    val secondPhoneCountryCode: String?,
    val note: String?,
    val city: City2?,
    val district: District2?
) {
    /**
     * A city object: its typename plus the CityFragment read from that same object.
     */
    data class City2(val __typename: String, val fragments: CityFragments) {
        data class CityFragments(val cityFragment: CityFragment)

        /**
         * FIELDS[0] is the required typename and FIELDS[1] the fragment spread; invoke reads them
         * in that order.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", null)
            )

            /**
             * readObject calls this only for a non-null City. A city that is present but has no
             * fragment data throws NullPointerException at the !!.
             */
            operator fun invoke(reader: ResponseReader): City2 = City2(
                reader.readString(FIELDS[0])!!,
                CityFragments(reader.readFragment(FIELDS[1]) { CityFragment.fromReader(it) }!!)
            )
        }
    }

    /**
     * Built the same way as City2, except that DistrictFragment is made by its constructor instead
     * of a fromReader function.
     */
    data class District2(val __typename: String, val fragments: DistrictFragments) {
        data class DistrictFragments(val districtFragment: DistrictFragment)

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", null)
            )

            /**
             * As in City2, a null fragment throws at the !!. A null District field gives a null
             * district in AddressFragment instead.
             */
            operator fun invoke(reader: ResponseReader): District2 = District2(
                reader.readString(FIELDS[0])!!,
                DistrictFragments(reader.readFragment(FIELDS[1]) { DistrictFragment(it) }!!)
            )
        }
    }

    /**
     * This array and invoke must stay in step, because invoke reads purely by index. A new field
     * needs an entry here and FIELDS[n] passed at the matching constructor position.
     */
    companion object {
        /** Read by index in this order, the order of the fragment's selection. */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Title", "Title", null, true, null),
            ResponseField.forString("Address", "Address", null, false, null),
            ResponseField.forString("AddressLine2", "AddressLine2", null, true, null),
            ResponseField.forDouble("Latitude", "Latitude", null, true, null),
            ResponseField.forDouble("Longitude", "Longitude", null, true, null),
            ResponseField.forString("PostalCode", "PostalCode", null, true, null),
            ResponseField.forString("Directions", "Directions", null, true, null),
            ResponseField.forString("BuildingNo", "BuildingNo", null, true, null),
            ResponseField.forString("Floor", "Floor", null, true, null),
            ResponseField.forString("Flat", "Flat", null, true, null),
            ResponseField.forString("PhoneNumber", "PhoneNumber", null, true, null),
            ResponseField.forString("PhoneCountryCode", "PhoneCountryCode", null, true, null),
            ResponseField.forString("SecondPhoneNumber", "SecondPhoneNumber", null, true, null),
            ResponseField.forString("SecondPhoneCountryCode", "SecondPhoneCountryCode", null, true, null),
            ResponseField.forString("Note", "Note", null, true, null),
            ResponseField.forObject("City", "City", null, true, null),
            ResponseField.forObject("District", "District", null, true, null)
        )

        /**
         * The required fields (typename, ID and Address) use !!, so a null in any of them throws
         * NullPointerException, while the other strings and doubles may stay null. ID comes back
         * as Any through the UINT64 custom-type adapter. The cast to CustomTypeField is needed
         * because FIELDS is typed as plain ResponseField.
         */
        operator fun invoke(reader: ResponseReader): AddressFragment = AddressFragment(
            reader.readString(FIELDS[0])!!,
            reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3])!!,
            reader.readString(FIELDS[4]),
            reader.readDouble(FIELDS[5]),
            reader.readDouble(FIELDS[6]),
            reader.readString(FIELDS[7]),
            reader.readString(FIELDS[8]),
            reader.readString(FIELDS[9]),
            reader.readString(FIELDS[10]),
            reader.readString(FIELDS[11]),
            reader.readString(FIELDS[12]),
            reader.readString(FIELDS[13]),
            reader.readString(FIELDS[14]),
            reader.readString(FIELDS[15]),
            reader.readString(FIELDS[16]),
            reader.readObject(FIELDS[17]) { City2(it) },
            reader.readObject(FIELDS[18]) { District2(it) }
        )

        @JvmStatic
        fun fromResponse(reader: ResponseReader): AddressFragment = invoke(reader)

        /**
         * Identical to fromResponse.
         */
        @JvmStatic
        fun fromReader(reader: ResponseReader): AddressFragment = invoke(reader)
    }
}
