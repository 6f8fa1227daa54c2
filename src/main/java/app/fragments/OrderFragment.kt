package app.fragments

import api.request.OrderStatus3
import api.request.ScalarType
import me.jallavo.bases.FID
import p2.q_2
import r2.n_2

data class OrderFragment(
    val __typename: String,
    val iD: FID,
    val payablePrice: Double,
    val commission: Double?,
    val deliveryStatusDisplay: DeliveryStatusDisplay?,
    val paymentStatus: api.request.OrderStatus3,
    val createdAt: Any,
    val deliveryAddress: String,
    val orderItems: List<OrderItem>?,
    val orderItemsGroupedByShipments: List<OrderItemsGroupedByShipment>?,
    val retryPaymentAvailable: Boolean?
) {
    data class DeliveryStatusDisplay(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val deliveryStatusDisplayFragment: DeliveryStatusDisplayFragment
        ) {
            companion object {
                val FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                /**
                 * The !! makes a null fragment read throw, so the shipment and status wrappers
                 * never hold a missing fragment.
                 */
                operator fun invoke(reader: n_2): Fragments {
                    return Fragments(
                        deliveryStatusDisplayFragment = reader.g(FIELDS[0]) { reader -> DeliveryStatusDisplayFragment(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: n_2): DeliveryStatusDisplay {
                return DeliveryStatusDisplay(
                    __typename = reader.c(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader))
            }
        }
    }

    data class OrderItemsGroupedByShipment(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val orderItemOrderShipmentFragment: OrderItemOrderShipmentFragment
        ) {
            companion object {
                val FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                operator fun invoke(reader: n_2): Fragments {
                    return Fragments(
                        orderItemOrderShipmentFragment = reader.g(
                            FIELDS[0]
                        ) { reader -> OrderItemOrderShipmentFragment(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: n_2): OrderItemsGroupedByShipment {
                return OrderItemsGroupedByShipment(
                    __typename = reader.c(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader))
            }
        }
    }

    data class OrderItem(
        val __typename: String,
        val iD: FID,
        val quantity: Int
    ) {
        companion object {
            val FIELDS: Array<q_2> = arrayOf(
                q_2.h("__typename", "__typename", null, false, null),
                q_2.b("ID", "ID", null, false, ScalarType.FID, null),
                q_2.e("Quantity", "Quantity", null, false, null)
            )

            /**
             * Quantity is asserted non-null, so an item without it fails the entire order.
             */
            operator fun invoke(reader: n_2): OrderItem {
                return OrderItem(
                    __typename = reader.c(FIELDS[0])!!,
                    iD = reader.i<FID>(FIELDS[1] as q_2.c_2)!!,
                    quantity = reader.a(FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * invoke and the nested readers rely on this index order. Adding or moving an entry shifts
         * every FIELDS[i] use, so keep them aligned.
         */
        val FIELDS: Array<q_2> = arrayOf(
            q_2.h("__typename", "__typename", null, false, null),
            q_2.b("ID", "ID", null, false, ScalarType.FID, null),
            q_2.c("PayablePrice", "PayablePrice", null, false, null),
            q_2.c("Commission", "Commission", null, true, null),
            q_2.g("DeliveryStatusDisplay", "DeliveryStatusDisplay", null, true, null),
            q_2.d("PaymentStatus", "PaymentStatus", null, false, null),
            q_2.b("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
            q_2.h("DeliveryAddress", "DeliveryAddress", null, false, null),
            q_2.f("OrderItems", "OrderItems", null, true, null),
            q_2.f("OrderItemsGroupedByShipments", "OrderItemsGroupedByShipments", null, true, null),
            q_2.a("RetryPaymentAvailable", "RetryPaymentAvailable", null, true, null)
        )

        /**
         * Required fields are asserted with !!, so any one that comes back null aborts the whole
         * read with a NullPointerException. Commission, deliveryStatusDisplay, both item lists and
         * retryPaymentAvailable stay nullable.
         */
        operator fun invoke(reader: n_2): OrderFragment {
            val __typename = reader.c(FIELDS[0])!!
            // The casts to q_2.c_2 throw ClassCastException if the matching FIELDS entry is
            // changed to another kind.
            val iD = reader.i<FID>(FIELDS[1] as q_2.c_2)!!
            val payablePrice = reader.h(FIELDS[2])!!
            val commission = reader.h(FIELDS[3])
            val deliveryStatusDisplay = reader.e(FIELDS[4]) { reader ->
                DeliveryStatusDisplay.invoke(reader)
            }
            val paymentStatus = reader.c(FIELDS[5])!!
            // createdAt is left typed as Any. Callers must convert it themselves.
            val createdAt = reader.i<Any>(FIELDS[6] as q_2.c_2)!!
            val deliveryAddress = reader.c(FIELDS[7])!!
            // A null list leaves orderItems null. A null element inside a present list makes the
            // map throw, so the result never holds null entries.
            val orderItems = reader.d(FIELDS[8]) { reader ->
                reader.a<OrderItem> { reader ->
                    OrderItem.invoke(reader)
                }
            }?.map { it!! }
            // The same rules apply here: a null list is kept as null, and a null element throws.
            val orderItemsGroupedByShipments = reader.d(FIELDS[9]) { reader ->
                reader.a<OrderItemsGroupedByShipment> { reader ->
                    OrderItemsGroupedByShipment.invoke(reader)
                }
            }?.map { it!! }
            // This stays nullable, so an absent value is kept as null rather than read as false.
            val retryPaymentAvailable = reader.f(FIELDS[10])

            return OrderFragment(
                __typename = __typename,
                iD = iD,
                payablePrice = payablePrice,
                commission = commission,
                deliveryStatusDisplay = deliveryStatusDisplay,
                paymentStatus = OrderStatus3.values().find { it.value == paymentStatus } ?: OrderStatus3.UNKNOWN__,
                createdAt = createdAt,
                deliveryAddress = deliveryAddress,
                orderItems = orderItems,
                orderItemsGroupedByShipments = orderItemsGroupedByShipments,
                retryPaymentAvailable = retryPaymentAvailable
            )
        }
    }
}
