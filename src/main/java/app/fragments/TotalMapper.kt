package app.fragments

import r2.ResponseReader

/**
 * Same delegation as OrderShipmentMapper, producing OrderShipmentFragment through its companion
 * invoke.
 */
object TotalMapper: (ResponseReader) -> OrderShipmentFragment {
    override fun invoke(reader: ResponseReader) = OrderShipmentFragment.invoke(reader)
}
