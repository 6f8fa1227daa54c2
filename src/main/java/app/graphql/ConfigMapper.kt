package app.graphql

import app.fragments.OrderShipmentFragment
import r2.ResponseReader

object ConfigMapper : Function1<ResponseReader, OrderShipmentFragment> {
    override fun invoke(reader: ResponseReader): OrderShipmentFragment {
        // All field reading is left to the fragment's own parse.
        return OrderShipmentFragment.parse(reader)
    }
}
