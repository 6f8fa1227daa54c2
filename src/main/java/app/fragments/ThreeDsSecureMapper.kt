/*
 * Builds ProductCardFragment.GeneralImage from its typename and a fragment read through
 * ItemMapper, the same mapper ThreeDsMapper uses for Image; a null from either read throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsSecureMapper : Function1<ResponseReader, ProductCardFragment.GeneralImage> {
    override fun invoke(reader: ResponseReader): ProductCardFragment.GeneralImage {
        return ProductCardFragment.GeneralImage((reader.readString(ProductCardFragment.GeneralImage.FIELDS[0])!!), ProductCardFragment.GeneralImage.Fragments((reader.readFragment(
            ProductCardFragment.GeneralImage.Fragments.FIELDS[0], ItemMapper))!!))
    }
}
