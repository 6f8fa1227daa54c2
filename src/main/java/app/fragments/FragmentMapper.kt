/*
 * Reads one list item as an object with ThreeDsAltReader and casts it to ProductFragment.Variant,
 * throwing if the type differs.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper: (ResponseReader.ListItemReader) -> ProductFragment.Variant {

    override fun invoke(reader: ResponseReader.ListItemReader): ProductFragment.Variant {
        return reader.readObject(ThreeDsAltReader) as ProductFragment.Variant
    }

}
