package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a UserProfile from the current object. The result is never null: both forced reads throw
 * if __typename or the fragment is missing.
 */
object UserProfileReader :
    Function1<ResponseReader, UpsertUserProfileMutation.UserProfile?> {
    override fun invoke(reader: ResponseReader): UpsertUserProfileMutation.UserProfile {
        return UpsertUserProfileMutation.UserProfile(
            __typename = reader.readString(UpsertUserProfileMutation.UserProfile.FIELDS[0])!!,
            fragments = UpsertUserProfileMutation.UserProfile.Fragments(reader.readFragment(
                UpsertUserProfileMutation.UserProfile.Fragments.FIELDS[0],
                ProfileFragmentReader
            )!!)
        )
    }
}
