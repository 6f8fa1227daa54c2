/*
 * Builds a ProductFragment.GeneralImage from __typename plus a fragment read by ItemMapper. A
 * missing value in either throws NullPointerException, and LineItemMapper reuses this mapper for
 * list elements.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper2: (ResponseReader) -> ProductFragment.GeneralImage {
    override fun invoke(reader: ResponseReader): ProductFragment.GeneralImage {
        return ProductFragment.GeneralImage(
            reader.readString(ProductFragment.GeneralImage.FIELDS[0])!!,
            ProductFragment.GeneralImage.Fragments(
                reader.readFragment(ProductFragment.GeneralImage.Fragments.FIELDS[0], ItemMapper)!!
            )
        )
    }
}
