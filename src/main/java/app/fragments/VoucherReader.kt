package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one AppliedDiscounts entry of SelectedVariantPriceFragment: its typename, then the
 * DiscountRuleFragment from the same object; a null from either throws.
 */
object VoucherReader : (ResponseReader.ListItemReader) -> SelectedVariantPriceFragment.AppliedDiscount {
    override fun invoke(reader: ResponseReader.ListItemReader): SelectedVariantPriceFragment.AppliedDiscount =
        reader.readObject { r ->
            SelectedVariantPriceFragment.AppliedDiscount(
                r.readString(SelectedVariantPriceFragment.AppliedDiscount.FIELDS[0])!!,
                SelectedVariantPriceFragment.AppliedDiscount.Fragments(
                    r.readFragment(SelectedVariantPriceFragment.AppliedDiscount.Fragments.FIELDS[0]) {
                        DiscountRuleFragment(it)
                    }!!
                )
            )
        }
}
