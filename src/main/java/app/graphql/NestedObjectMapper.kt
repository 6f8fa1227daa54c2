package app.graphql

import app.fragments.BannerFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class NestedObjectMapper : (ResponseReader) -> GetBannersQuery.Banner {

    override fun invoke(reader: ResponseReader): GetBannersQuery.Banner {

            val FIELD_0 = GetBannersQuery.Banner.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!

            // The index comes from Fragments.FIELDS, which has a single entry, not from
            // Banner.FIELDS.
            val FIELD_1 = GetBannersQuery.Banner.Fragments.FIELDS[0]
            val bannerFragment: BannerFragment? = reader.readFragment(FIELD_1, BannerFragmentMapper)

            // A Banner must carry a BannerFragment. A null fragment throws here.
            val fragments = GetBannersQuery.Banner.Fragments(bannerFragment!!)

            return GetBannersQuery.Banner(typename, fragments)
            }
}
