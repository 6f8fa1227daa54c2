package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsAltReader : Function1<ResponseReader, ProductFragment.Variant> {
    override fun invoke(reader: ResponseReader): ProductFragment.Variant {
        // Same pattern as ThreeDsReader, but the nested object goes through
        // VariantFragmentMapper, and a null from either read throws.
        return ProductFragment.Variant((reader.readString(ProductFragment.Variant.FIELDS[0])!!), ProductFragment.Variant.Fragments((reader.readFragment(
            ProductFragment.Variant.Fragments.FIELDS[0], VariantFragmentMapper))!!))
    }
}
