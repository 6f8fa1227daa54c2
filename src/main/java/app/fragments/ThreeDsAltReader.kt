package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsAltReader : Function1<ResponseReader, ThreeDsSecureFragments.Variant> {
    override fun invoke(reader: ResponseReader): ThreeDsSecureFragments.Variant {
        // Same pattern as ThreeDsReader, but the nested object goes through
        // ThreeDsSecureMapperAlt, and a null from either read throws.
        return ThreeDsSecureFragments.Variant((reader.readString(ThreeDsSecureFragments.Variant.FIELDS[0])!!), ThreeDsSecureFragments.Variant.Fragments((reader.readObject(
            ThreeDsSecureFragments.Variant.Fragments.FIELDS[0], ThreeDsSecureMapperAlt))!!))
    }
}
