package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsReader : Function1<ResponseReader, ThreeDsFragments.Variant> {
    override fun invoke(reader: ResponseReader): ThreeDsFragments.Variant {
        // The nested object is read with ThreeDsVariantMapper; a missing typename or object fails
        // at the !! assertions.
        return ThreeDsFragments.Variant((reader.readString(ThreeDsFragments.Variant.FIELDS[0])!!), ThreeDsFragments.Variant.Fragments((reader.readObject(
            ThreeDsFragments.Variant.Fragments.FIELDS[0], ThreeDsVariantMapper))!!))
    }
}
