/*
 * Maps a PayoutFragment from a ResponseReader. It passes six values to the constructor in FIELDS
 * order: the typename, an FID custom scalar, a double, another custom scalar, the list of orders,
 * and a trailing string.
 */
package app.graphql

import app.fragments.OrderFragment
import app.fragments.PayoutFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/** Reads a PayoutFragment in its FIELDS order; each of its orders through OrderFragment. */
object PayoutFragmentMapper : (ResponseReader) -> PayoutFragment {
    /**
     * Only FIELDS[5] may be null. FIELDS[1] and FIELDS[3] must be CustomTypeField, or the cast
     * throws ClassCastException. Each order keeps its own typename and an OrderFragment read from
     * the same nested object.
     */
    override fun invoke(reader: ResponseReader): PayoutFragment = PayoutFragment(
        reader.readString(PayoutFragment.FIELDS[0])!!,
        reader.readCustomType<FID>(PayoutFragment.FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readDouble(PayoutFragment.FIELDS[2])!!,
        reader.readCustomType<Any>(PayoutFragment.FIELDS[3] as ResponseField.CustomTypeField)!!,
        reader.readList(PayoutFragment.FIELDS[4]) { item ->
            item.readObject { order ->
                PayoutFragment.Order(order.readString(PayoutFragment.Order.FIELDS[0])!!,
                    PayoutFragment.Order.Fragments(order.readFragment(PayoutFragment.Order.Fragments.FIELDS[0]) { OrderFragment(it) }!!))
            }
        }!!.map { it!! },
        reader.readString(PayoutFragment.FIELDS[5]),
    )
}
