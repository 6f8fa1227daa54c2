/*
 * Models a user profile and its nested weight goal, each with a static FIELDS table for the
 * response fields behind its properties. The profile's WeightGoal entry is an object field, and
 * WeightGoal.FIELDS describes its contents.
 */
package app.fragments

import api.request.Gender
import api.request.ScalarType
import api.request.WeightUnit
import com.apollographql.apollo.api.ResponseField

data class UserProfileFragment(
      val __typename: String,
      val iD: Any,
      val gender: Gender?,
      val weightGoal: WeightGoal?,
      val birthDate: Int?
) {
  companion object {
    /**
     * ID is read as the UINT64 custom scalar, so iD is typed Any. Every field except __typename
     * and ID is flagged optional.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
        ResponseField.forEnum("Gender", "Gender", null, true, null),
        ResponseField.forObject("WeightGoal", "WeightGoal", null, true, null),
        ResponseField.forInt("BirthDate", "BirthDate", null, true, null)
    )
  }

  data class WeightGoal(
        val __typename: String,
        val unit: WeightUnit,
        val `value`: Double
  ) {
    companion object {
      /**
       * Inside a goal, Unit and Value are required, matching its non-null properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("Unit", "Unit", null, false, null),
          ResponseField.forDouble("Value", "Value", null, false, null)
      )
    }
  }
}
