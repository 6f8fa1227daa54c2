/*
 * Builds UserProfileFragment.WeightGoal from a typename, a weight unit and a double, read in
 * FIELDS order.
 */
package app.fragments

import api.request.WeightUnit
import app.graphql.requireDouble
import app.graphql.requireString
import com.apollographql.apollo.api.internal.ResponseReader

object WeightGoalMapper : Function1<ResponseReader, UserProfileFragment.WeightGoal> {
    override fun invoke(reader: ResponseReader): UserProfileFragment.WeightGoal {
        // The unit is resolved by scanning WeightUnit.values() and taking the first entry whose
        // rawValue equals the string that was read.
        return UserProfileFragment.WeightGoal(
            (reader.readString(UserProfileFragment.WeightGoal.FIELDS[0])!!),
            reader.requireString(UserProfileFragment.WeightGoal.FIELDS[1], "rawValue").let { rawValue ->
                // Raw values without a matching entry map to UNKNOWN__
                WeightUnit.values().firstOrNull { it.rawValue == rawValue } ?: WeightUnit.UNKNOWN__
            },
            (reader.requireDouble(UserProfileFragment.WeightGoal.FIELDS[2])))
    }
}
