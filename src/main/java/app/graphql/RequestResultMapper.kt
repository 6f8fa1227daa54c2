package app.graphql

import api.request.Gender
import app.fragments.WeightGoalMapper
import app.fragments.UserProfileFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

// Builds a UserProfileFragment from the fields of a response object.
object RequestResultMapper : (ResponseReader) -> UserProfileFragment {
    override fun invoke(reader: ResponseReader): UserProfileFragment {
        // Fields are read by position, so the order of UserProfileFragment.RESPONSE_FIELDS must
        // match the order of these reads.
        val fields = UserProfileFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        // Throws if fields[1] is not a CustomTypeField or if the value is null.
        val customValue: Any = reader.readCustomType(fields[1] as ResponseField.CustomTypeField)!!
        // Raw values without a matching constant fall back to UNKNOWN__
        val gender = reader.readString(fields[2])?.let { rawValue ->
            Gender.values().firstOrNull { it.rawValue == rawValue } ?: Gender.UNKNOWN__
        }
        val cardStatus = reader.readObject(fields[3], WeightGoalMapper)
        val intValue = reader.readInt(fields[4])
        return UserProfileFragment(typename, customValue, gender, cardStatus, intValue)
    }
}
