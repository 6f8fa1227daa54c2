package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsReader : Function1<ResponseReader, ProductCardFragment.Variant> {
    override fun invoke(reader: ResponseReader): ProductCardFragment.Variant {
        // The nested object is read with SimpleDataMapper; a missing typename or object fails
        // at the !! assertions.
        return ProductCardFragment.Variant((reader.readString(ProductCardFragment.Variant.FIELDS[0])!!), ProductCardFragment.Variant.Fragments((reader.readFragment(
            ProductCardFragment.Variant.Fragments.FIELDS[0], SimpleDataMapper))!!))
    }
}
