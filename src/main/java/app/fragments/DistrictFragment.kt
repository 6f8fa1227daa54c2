/*
 * Holds one district parsed from a response. FIELDS lists the three entries that invoke reads by
 * index, and CityWithFragmentsMapper builds districts by calling DistrictFragment(it).
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A district of a city: its id and name, both required.
 */
data class DistrictFragment(
    val __typename: String,
    val id: Any,
    val name: String
) {
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Name", "Name", null, false, null)
        )

        /**
         * The ID is read through the UINT64 custom scalar and kept as Any.
         */
        operator fun invoke(reader: ResponseReader): DistrictFragment = DistrictFragment(
            reader.readString(FIELDS[0])!!,
            reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(FIELDS[2])!!
        )
    }
}
