/*
 * Builds a GetUserProfileQuery.UserProfile from a reader by reading its typename string and then
 * its fragment through RequestResultMapper. A null for either makes !! throw NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserProfileUserProfileMapper : Function1<ResponseReader, GetUserProfileQuery.UserProfile>
{
  override fun invoke(reader: ResponseReader): GetUserProfileQuery.UserProfile {
    return GetUserProfileQuery.UserProfile(
      reader.readString(GetUserProfileQuery.UserProfile.RESPONSE_FIELDS[0])!!,
      GetUserProfileQuery.UserProfile.Fragments(
        reader.readFragment(
          GetUserProfileQuery.UserProfile.Fragments.RESPONSE_FIELDS[0],
          RequestResultMapper)!!)
    )
  }
}
