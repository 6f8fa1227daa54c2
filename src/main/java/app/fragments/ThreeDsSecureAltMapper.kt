package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeDsSecureAltMapper : Function1<ResponseReader, ThreeDsSecureFragments.Value> {
    override fun invoke(reader: ResponseReader): ThreeDsSecureFragments.Value {
        // Reads the typename, then the fragment object through ThreeDsSecureMapperValue; if either
        // is missing, the !! assertion throws.
        return ThreeDsSecureFragments.Value((reader.readString(ThreeDsSecureFragments.Value.FIELDS[0])!!), ThreeDsSecureFragments.Value.Fragments((reader.readObject(
            ThreeDsSecureFragments.Value.Fragments.FIELDS[0],
            ThreeDsSecureMapperValue
        ))!!))
    }
}
