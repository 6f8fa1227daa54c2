/*
 * Builds an OrderShipmentFragment.PausableFragment from a response reader. It reads its
 * __typename, then reads a ResultWithReasonFragment through ReadVersionFragment and wraps it in
 * Fragments.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PausableFragmentMapper : Function1<ResponseReader, OrderShipmentFragment.PausableFragment> {
    override fun invoke(reader: ResponseReader): OrderShipmentFragment.PausableFragment {
        val __typename: String = reader.readString(OrderShipmentFragment.PausableFragment.FIELDS[0])!!
        // As with the __typename read, !! makes a null result throw rather than be stored.
        val fragment: ResultWithReasonFragment =
            reader.readFragment(OrderShipmentFragment.PausableFragment.Fragments.FIELDS[0], ReadVersionFragment)!!
        val fragments = OrderShipmentFragment.PausableFragment.Fragments(fragment)
        return OrderShipmentFragment.PausableFragment(
            __typename, fragments
        )
    }
}
