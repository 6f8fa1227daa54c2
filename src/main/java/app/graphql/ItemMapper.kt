/*
 * Reads one GetUserProfile result from its RESPONSE_FIELDS in index order and passes the nested
 * user profile to GetUserProfileUserProfileMapper.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : (ResponseReader) -> GetUserProfileQuery.GetUserProfile {
    override fun invoke(reader: ResponseReader): GetUserProfileQuery.GetUserProfile {
        val fields = GetUserProfileQuery.GetUserProfile.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val userProfile = reader.readObject(fields[1], GetUserProfileUserProfileMapper)
        // The cast assumes fields[2] was declared as a custom-type field; any other field kind
        // fails here with ClassCastException before anything is read.
        val caloriesEarnToday = reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)
        val voucherAmount = reader.readDouble(fields[3])
        return GetUserProfileQuery.GetUserProfile(typename, userProfile, caloriesEarnToday, voucherAmount)
    }
}
