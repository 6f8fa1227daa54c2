/*
 * Reads a PayoutFragment.Order: first its required typename, then its one fragment through
 * FeeMapper; a null for either throws NullPointerException from the !! forcing.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PayoutFragmentOrderMapper : Function1<ResponseReader, PayoutFragment.Order> {
    override operator fun invoke(reader: ResponseReader): PayoutFragment.Order {
        val typename = reader.readString(PayoutFragment.Order.FIELDS[0])!!
        val orderFragment = reader.readFragment(PayoutFragment.Order.Fragments.FIELDS[0], FeeMapper)!!
        val fragments = PayoutFragment.Order.Fragments(orderFragment)
        return PayoutFragment.Order(typename, fragments)
    }
}
