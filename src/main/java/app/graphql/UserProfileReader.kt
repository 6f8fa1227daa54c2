/*
 * Builds an UpsertUserProfileMutation.UserProfile from a response reader. The __typename string
 * comes from UserProfile.FIELDS[0] and the ProfileFragment from readFragment with
 * ResponseReaderMapper; both objects here take these steps in the same order and give the same
 * result.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A null typename or fragment makes !! throw NullPointerException instead of returning a partial
 * profile.
 */
object UserProfileReader : (ResponseReader) -> UpsertUserProfileMutation.UserProfile {
  override fun invoke(reader: ResponseReader): UpsertUserProfileMutation.UserProfile =
      UpsertUserProfileMutation.UserProfile(
    __typename = reader.readString(UpsertUserProfileMutation.UserProfile.FIELDS[0])!!,
    fragments = UpsertUserProfileMutation.UserProfile.Fragments(
      profileFragment = reader.readFragment(UpsertUserProfileMutation.UserProfile.Fragments.FIELDS[0],
      ResponseReaderMapper)!!
    )
  )
}

/**
 * Performs the same reads as UserProfileReader, declared with an explicit Function1 type.
 */
object UpsertUserProfileReader :
    Function1<ResponseReader, UpsertUserProfileMutation.UserProfile> {
    override fun invoke(reader: ResponseReader): UpsertUserProfileMutation.UserProfile {
        return UpsertUserProfileMutation.UserProfile(
            __typename = reader.readString(UpsertUserProfileMutation.UserProfile.FIELDS[0])!!,
            fragments = UpsertUserProfileMutation.UserProfile.Fragments(reader.readFragment(
                UpsertUserProfileMutation.UserProfile.Fragments.FIELDS[0],
                ResponseReaderMapper
            )!!)
        )
    }
}
