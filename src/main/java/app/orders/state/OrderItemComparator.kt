/*
 * Sorts items by delivery date, earliest first, comparing millisecond values; each element must be
 * a non-null OrderItemOrderShipment or the cast throws.
 */
package app.orders.state

import java.util.Comparator
import shop.model.OrderItemOrderShipment

class OrderItemComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as OrderItemOrderShipment).deliveryDate.toMillis(),
            (second as OrderItemOrderShipment).deliveryDate.toMillis())
    }
}
