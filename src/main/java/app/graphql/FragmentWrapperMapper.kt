/*
 * Builds a LikedProduct for GetProductLikesQuery. It reads the typename from RESPONSE_FIELDS[0],
 * then reads a fragment through IdentifiedMapper using LikedProductFragments.RESPONSE_FIELDS[0],
 * and wraps that fragment in LikedProductFragments.
 */
package app.graphql

import app.fragments.ProductLikeFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class FragmentWrapperMapper : (ResponseReader) -> GetProductLikesQuery.LikedProduct {

    override fun invoke(reader: ResponseReader): GetProductLikesQuery.LikedProduct {

            val FIELD_0 = GetProductLikesQuery.LikedProduct.RESPONSE_FIELDS[0]
            val typename = reader.readString(FIELD_0)!!

            val FIELD_1 = GetProductLikesQuery.LikedProduct.LikedProductFragments.RESPONSE_FIELDS[0]
            // readFragment yields a nullable value. The `!!` below makes a missing
            // ProductLikeFragment throw instead of producing a LikedProduct without it.
            val productLikeFragment: ProductLikeFragment? = reader.readFragment(FIELD_1, IdentifiedMapper)

            val fragments = GetProductLikesQuery.LikedProduct.LikedProductFragments(productLikeFragment!!)

            return GetProductLikesQuery.LikedProduct(typename, fragments)
            }
}
