/*
 * Wraps OrderShipmentFragment.invoke as a function value, passing the reader straight through
 * without reading anything itself.
 */
package app.graphql

import app.fragments.OrderShipmentFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ConfigMapper : Function1<ResponseReader, OrderShipmentFragment> {
    override fun invoke(reader: ResponseReader): OrderShipmentFragment {
        return OrderShipmentFragment.invoke(reader)
    }
}
