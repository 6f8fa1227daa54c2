package app.fragments

import r2.ResponseReader

/**
 * Delegates to OrderShipmentFragment's companion invoke, the same result TotalMapper gives.
 */
object OrderShipmentMapper: (ResponseReader) -> OrderShipmentFragment {
    override fun invoke(reader: ResponseReader) =
        OrderShipmentFragment.invoke(reader)
}
