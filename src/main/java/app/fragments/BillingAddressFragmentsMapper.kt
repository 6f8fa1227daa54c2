package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter so readFragment can take CartItemFragment.fromResponse as its mapper.
 */
object BillingAddressFragmentsMapper : Function1<ResponseReader, CartItemFragment> {
    override fun invoke(reader: ResponseReader): CartItemFragment {
        return CartItemFragment.fromResponse(reader)
    }
}
