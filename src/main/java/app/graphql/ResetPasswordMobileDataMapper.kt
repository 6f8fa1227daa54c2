/*
 * Maps one response object into UpsertUserProfileMutation.SuggestedProduct by reading its
 * __typename string, then reading its productCardFragment through UserInfoMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResetPasswordMobileDataMapper :
    Function1<ResponseReader, UpsertUserProfileMutation.SuggestedProduct> {
        override fun invoke(responseReader: ResponseReader):
                UpsertUserProfileMutation.SuggestedProduct = responseReader.run {
            val suggestedProductField = UpsertUserProfileMutation.SuggestedProduct.FIELDS[0]
            // Both reads use !!, so a null __typename or a null fragment throws
            // NullPointerException. The immediately invoked lambda only keeps the fragment field
            // lookup local to building Fragments.
            UpsertUserProfileMutation.SuggestedProduct(
                __typename = readString(suggestedProductField)!!,
                fragments = {
                    val productCardFragmentField =
                        UpsertUserProfileMutation.SuggestedProduct.Fragments.FIELDS[0]
                    UpsertUserProfileMutation.SuggestedProduct.Fragments(
                        productCardFragment =
                        readFragment(
                            productCardFragmentField,
                            UserInfoMapper
                        )!!
                    )
                }()
            )
        }
    }
