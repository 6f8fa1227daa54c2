package app.fragments

import r2.n_2

/**
 * Exposes DiscountFragment.map as a function value for callers taking (n_2) -> DiscountFragment.
 */
internal object DiscountFragmentReader : Function1<n_2, DiscountFragment> {

    override fun invoke(reader: n_2): DiscountFragment {
        return DiscountFragment.map(reader)
    }

}
