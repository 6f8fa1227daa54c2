package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one AppliedDiscounts entry of SelectedVariantPriceFragment as an object through ReadSearchBy.
 */
object VoucherReader : (ResponseReader.ListItemReader) -> SelectedVariantPriceFragment.AppliedDiscount {
    override fun invoke(reader: ResponseReader.ListItemReader): SelectedVariantPriceFragment.AppliedDiscount =
        reader.readObject(ReadSearchBy)
}
