package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename from Image.fieldDefs, then fileFragment through LabelsMapper. A null nested
 * object throws through `!!`.
 */
object ProductReader : (ResponseReader) -> ProductVariantFragment.Image {
    override fun invoke(reader: ResponseReader): ProductVariantFragment.Image {
        val field0 = ProductVariantFragment.Image.fieldDefs[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and indexes ImageFragments.FIELDS.
            val field0 = ProductVariantFragment.Image.ImageFragments.FIELDS[0]
            val fileFragment = readObject(field0, LabelsMapper)!!

            ProductVariantFragment.Image.ImageFragments(
                fileFragment = fileFragment
            )
        }

        return ProductVariantFragment.Image(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
