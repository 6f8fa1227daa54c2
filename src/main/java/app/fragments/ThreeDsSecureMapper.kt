package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsSecureMapper : Function1<ResponseReader, ThreeDsFragments.GeneralImage> {
    override fun invoke(reader: ResponseReader): ThreeDsFragments.GeneralImage {
        // Both the typename and the nested object are required; a null from either read throws
        // NullPointerException.
        return ThreeDsFragments.GeneralImage((reader.readString(ThreeDsFragments.GeneralImage.FIELDS[0])!!), ThreeDsFragments.GeneralImage.Fragments((reader.readObject(
            ThreeDsFragments.GeneralImage.Fragments.FIELDS[0], ThreeDsMapperOther))!!))
    }
}
