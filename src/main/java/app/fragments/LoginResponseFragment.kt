/*
 * Holds the access and refresh tokens from a login response and builds itself from an Apollo
 * ResponseReader using its FIELDS descriptors.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class LoginResponseFragment(
  val __typename: String,
  val accessToken: String,
  val refreshToken: String
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("AccessToken", "AccessToken", null, false, null),
      ResponseField.forString("RefreshToken", "RefreshToken", null, false, null)
    )

    /**
     * Fields are read by FIELDS index, so the array order must match these reads. Any null value
     * throws a NullPointerException through the !! operator.
     */
    fun fromReader(reader: ResponseReader): LoginResponseFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val accessToken = reader.readString(FIELDS[1])!!
      val refreshToken = reader.readString(FIELDS[2])!!
      return LoginResponseFragment(__typename, accessToken, refreshToken)
    }
  }
}
