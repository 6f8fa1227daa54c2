package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both !! calls throw NullPointerException when __typename or the profile fragment is missing from
 * the response.
 */
object UserProfileReader : (ResponseReader) -> UserProfileFragment.SellingUserShopUserProfile {
  override fun invoke(reader: ResponseReader): UserProfileFragment.SellingUserShopUserProfile =
      UserProfileFragment.SellingUserShopUserProfile(
    __typename = reader.readString(UserProfileFragment.SellingUserShopUserProfile.FIELDS[0])!!,
    fragments = UserProfileFragment.SellingUserShopUserProfile.UserProfileFragments(
      profileFragment = reader.readFragment(UserProfileFragment.SellingUserShopUserProfile.UserProfileFragments.FIELDS[0],
      ShopUserProfileFragmentReader)!!
    )
  )
}
