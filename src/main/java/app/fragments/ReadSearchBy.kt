/*
 * Reads a SelectedVariantPriceFragment.AppliedDiscount: first the required typename, then its
 * single fragment, which DiscountRuleFragmentReader parses and Fragments wraps. Both values are
 * forced with !!, so if either is absent the read throws NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReadSearchBy : Function1<ResponseReader, SelectedVariantPriceFragment.AppliedDiscount> {
    override operator fun invoke(reader: ResponseReader): SelectedVariantPriceFragment.AppliedDiscount {
        val typename = reader.readString(SelectedVariantPriceFragment.AppliedDiscount.FIELDS[0])!!
        val appliedDiscountFragment = reader.readFragment(
            SelectedVariantPriceFragment.AppliedDiscount.Fragments.FIELDS[0],
            DiscountRuleFragmentReader
        )!!
        val fragments = SelectedVariantPriceFragment.AppliedDiscount.Fragments(appliedDiscountFragment)
        return SelectedVariantPriceFragment.AppliedDiscount(typename, fragments)
    }
}
