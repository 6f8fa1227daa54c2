/*
 * Reads the UpsertUserProfile result of UpsertUserProfileMutation. It takes the typename, a
 * required nested object decoded by UpsertUserProfileReader and a list at FIELDS[2] whose items
 * are decoded inline into SuggestedProduct values. Each SuggestedProduct holds its typename and a
 * Fragments wrapper around a ProductCardFragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class ReadResponseMapper : (ResponseReader) -> UpsertUserProfileMutation.UpsertUserProfile {

    override fun invoke(reader: ResponseReader): UpsertUserProfileMutation.UpsertUserProfile {

            val FIELD_0 = UpsertUserProfileMutation.UpsertUserProfile.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!

            val FIELD_1 = UpsertUserProfileMutation.UpsertUserProfile.FIELDS[1]
            val userProfile = reader.readObject(FIELD_1, UpsertUserProfileReader)!!



            // Each list item is read as an object. Its typename comes from
            // SuggestedProduct.FIELDS[0], and Fragments.FIELDS[0] is read as a fragment by
            // building ProductCardFragment from the reader. A missing typename or fragment throws
            // through `!!`.
            val FIELD_2 = UpsertUserProfileMutation.UpsertUserProfile.FIELDS[2]
            // A missing list stays null; a present one must hold no null items
            val primaryMobiles = reader.readList(FIELD_2) { item ->
                item.readObject { product ->
                    UpsertUserProfileMutation.SuggestedProduct(product.readString(UpsertUserProfileMutation.SuggestedProduct.FIELDS[0])!!,
                        UpsertUserProfileMutation.SuggestedProduct.Fragments(product.readFragment(
                            UpsertUserProfileMutation.SuggestedProduct.Fragments.FIELDS[0]) { app.fragments.ProductCardFragment(it) }!!))
                }
            }?.map { it!! }


            return UpsertUserProfileMutation.UpsertUserProfile(typename, userProfile, primaryMobiles)

            }
}
