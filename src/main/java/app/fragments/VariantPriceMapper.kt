package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object through VariantPriceReader.
 */
object VariantPriceMapper : Function1<ResponseReader.ListItemReader, VariantWithProductFragment.VariantPrice> {
    override fun invoke(reader: ResponseReader.ListItemReader): app.fragments.VariantWithProductFragment.VariantPrice =
        reader.readObject(VariantPriceReader)
}
