package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsMapper : Function1<ResponseReader, ProductCardFragment.Image> {
    override fun invoke(reader: ResponseReader): ProductCardFragment.Image {
        // The nested object is read with ItemMapper; a null typename or object throws
        // NullPointerException.
        return ProductCardFragment.Image((reader.readString(ProductCardFragment.Image.FIELDS[0])!!), ProductCardFragment.Image.Fragments((reader.readFragment(
            ProductCardFragment.Image.Fragments.FIELDS[0], ItemMapper))!!))
    }
}
