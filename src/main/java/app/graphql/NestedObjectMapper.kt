package app.graphql

import app.fragments.BannerFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class NestedObjectMapper : (ResponseReader) -> GetBannersQuery.BannerItem {

    override fun invoke(reader: ResponseReader): GetBannersQuery.BannerItem {

            val FIELD_0 = GetBannersQuery.BannerItem.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!

            // The index comes from BannerFragments.FIELDS, which has a single entry, not from
            // BannerItem.FIELDS.
            val FIELD_1 = GetBannersQuery.BannerItem.BannerFragments.FIELDS[0]
            val bannerFragment: BannerFragment? = reader.readFragment(FIELD_1, CardFragmentMapper())

            // A BannerItem must carry a BannerFragment. A null fragment throws here.
            val fragments = GetBannersQuery.BannerItem.BannerFragments(bannerFragment!!)

            return GetBannersQuery.BannerItem(typename, fragments)
            }
}
