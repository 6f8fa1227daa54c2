package app.graphql

/**
 * Both !! calls throw NullPointerException when __typename or the profile fragment is missing from
 * the response.
 */
object UserProfileReader : (r2.n_2) -> UserProfileFragment.SellingUserShopUserProfile {
  override fun invoke(reader: r2.n_2): UserProfileFragment.SellingUserShopUserProfile =
      UserProfileFragment.SellingUserShopUserProfile(
    __typename = reader.c(UserProfileFragment.SellingUserShopUserProfile.FIELDS[0])!!,
    fragments = UserProfileFragment.SellingUserShopUserProfile.UserProfileFragments(
      profileFragment = reader.g(UserProfileFragment.SellingUserShopUserProfile.UserProfileFragments.FIELDS[0],
      ShopUserProfileFragmentReader)!!
    )
  )
}
