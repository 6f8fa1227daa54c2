package app.graphql

import app.fragments.DiscountFragment
import r2.ResponseReader

object AddressMapper3 : (ResponseReader) -> DiscountFragment {
    /**
     * Delegates entirely to DiscountFragment.invoke, so it can serve as a mapper.
     */
    override fun invoke(reader: ResponseReader): DiscountFragment {
        return DiscountFragment.invoke(reader)
    }
}
