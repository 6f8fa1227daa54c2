package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsMapper : Function1<ResponseReader, ThreeDsFragments.Image> {
    override fun invoke(reader: ResponseReader): ThreeDsFragments.Image {
        // The nested object is read with ThreeDsMapperAlt; a null typename or object throws
        // NullPointerException.
        return ThreeDsFragments.Image((reader.readString(ThreeDsFragments.Image.FIELDS[0])!!), ThreeDsFragments.Image.Fragments((reader.readObject(
            ThreeDsFragments.Image.Fragments.FIELDS[0], ThreeDsMapperAlt))!!))
    }
}
