/*
 * Builds an OrderShipmentFragment.ResumableFragment from its type name plus a nested fragment that
 * ReadVersionFragment parses from the same reader. If readFragment yields null, the !! throws
 * NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object NestedFragmentMapper : (ResponseReader) -> OrderShipmentFragment.ResumableFragment {
    override fun invoke(reader: ResponseReader): OrderShipmentFragment.ResumableFragment = OrderShipmentFragment.ResumableFragment(
        reader.readString(OrderShipmentFragment.ResumableFragment.FIELDS[0])!!,
        OrderShipmentFragment.ResumableFragment.Fragments(
            reader.readFragment(OrderShipmentFragment.ResumableFragment.Fragments.FIELDS[0]) {
                ReadVersionFragment(it)
            }!!
        )
    )
}
