/*
 * Parses a CancelableFragment as a reusable function value. It reads __typename from entry 0 of
 * its FIELDS, then passes the fragment reader to ResultWithReasonFragment.fromReader; a null from
 * either step throws NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader : (ResponseReader) -> OrderShipmentFragment.CancelableFragment {
    override fun invoke(responseReader: ResponseReader): OrderShipmentFragment.CancelableFragment = responseReader.run {
        OrderShipmentFragment.CancelableFragment(
            __typename = readString(OrderShipmentFragment.CancelableFragment.FIELDS[0])!!,
            fragments = OrderShipmentFragment.CancelableFragment.Fragments(resultWithReasonFragment = readFragment(
                OrderShipmentFragment.CancelableFragment.Fragments.FIELDS[0]
            ) { reader -> ResultWithReasonFragment.fromReader(reader) }!!)
        )
    }
}
