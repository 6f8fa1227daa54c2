/*
 * Parses an order object from an Apollo ResponseReader into OrderFragment, along with its nested
 * delivery status, items and shipment groups. The top-level invoke reads FIELDS by index, one
 * entry per constructor parameter, and converts PaymentStatus to OrderPaymentStatus. It hands
 * nested objects to the companion invoke of DeliveryStatusDisplay, OrderItem and
 * OrderItemsGroupedByShipment. The two wrapper classes read their __typename and then parse a
 * fragment from that same object through their Fragments companion. Lists are read element by
 * element, and each element lambda receives its own item reader.
 */
package app.fragments

import api.request.OrderPaymentStatus
import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class OrderFragment(
    val __typename: String,
    val iD: FID,
    val payablePrice: Double,
    val commission: Double?,
    val deliveryStatusDisplay: DeliveryStatusDisplay?,
    val paymentStatus: api.request.OrderPaymentStatus,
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
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * readFragment builds DeliveryStatusDisplayFragment through the lambda; a null
                 * result makes the !! throw NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        deliveryStatusDisplayFragment = reader.readFragment(FIELDS[0]) { reader -> DeliveryStatusDisplayFragment(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: ResponseReader): DeliveryStatusDisplay {
                return DeliveryStatusDisplay(
                    __typename = reader.readString(FIELDS[0])!!,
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
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * The shipment fragment is built through OrderItemOrderShipmentFragment.fromReader
                 * rather than an invoke call. The contract is the same as for the delivery status
                 * wrapper: a null from readFragment ends in NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        orderItemOrderShipmentFragment = reader.readFragment(
                            FIELDS[0]
                        ) { reader -> OrderItemOrderShipmentFragment.fromReader(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: ResponseReader): OrderItemsGroupedByShipment {
                return OrderItemsGroupedByShipment(
                    __typename = reader.readString(FIELDS[0])!!,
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
            /**
             * OrderItem has no optional fields, so every read in invoke uses !!. Its ID uses the
             * same FID custom scalar as the order's own ID.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
                ResponseField.forInt("Quantity", "Quantity", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): OrderItem {
                return OrderItem(
                    __typename = reader.readString(FIELDS[0])!!,
                    iD = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    quantity = reader.readInt(FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * Indices 0 to 10 map one to one onto the constructor parameters in declaration order. The
         * entries built with true are Commission, DeliveryStatusDisplay, OrderItems,
         * OrderItemsGroupedByShipments and RetryPaymentAvailable, and they are exactly the ones
         * read without !!.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forDouble("PayablePrice", "PayablePrice", null, false, null),
            ResponseField.forDouble("Commission", "Commission", null, true, null),
            ResponseField.forObject("DeliveryStatusDisplay", "DeliveryStatusDisplay", null, true, null),
            ResponseField.forEnum("PaymentStatus", "PaymentStatus", null, false, null),
            ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
            ResponseField.forString("DeliveryAddress", "DeliveryAddress", null, false, null),
            ResponseField.forList("OrderItems", "OrderItems", null, true, null),
            ResponseField.forList("OrderItemsGroupedByShipments", "OrderItemsGroupedByShipments", null, true, null),
            ResponseField.forBoolean("RetryPaymentAvailable", "RetryPaymentAvailable", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): OrderFragment {
            // A null for any required field here, such as __typename, ID, PayablePrice or
            // DeliveryAddress, throws NullPointerException before the object is built.
            val __typename = reader.readString(FIELDS[0])!!
            // The casts to ResponseField.CustomTypeField throw ClassCastException if the matching FIELDS entry is
            // changed to another kind.
            val iD = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val payablePrice = reader.readDouble(FIELDS[2])!!
            val commission = reader.readDouble(FIELDS[3])
            // DeliveryStatusDisplay is optional: when it is absent the result is null; otherwise
            // its typename and fragment are both read from the nested object.
            val deliveryStatusDisplay = reader.readObject(FIELDS[4]) { reader ->
                DeliveryStatusDisplay.invoke(reader)
            }
            val paymentStatus = reader.readString(FIELDS[5])!!
            // CreatedAt is declared with ScalarType.TIME but read as Any, so its runtime type is
            // whatever the reader's custom type handling returns for that scalar.
            val createdAt = reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)!!
            val deliveryAddress = reader.readString(FIELDS[7])!!
            // A missing list gives null and the ?.map is skipped, so orderItems stays null, while
            // an empty list gives an empty list. Inside a present list, a null element makes it!!
            // throw NullPointerException, so the resulting list never holds nulls.
            val orderItems = reader.readList(FIELDS[8]) { reader ->
                reader.readObject<OrderItem> { reader ->
                    OrderItem.invoke(reader)
                }
            }?.map { it!! }
            // This follows the same shape as OrderItems. Each element goes through
            // OrderItemsGroupedByShipment.invoke, which needs both a __typename and the shipment
            // fragment on that element.
            val orderItemsGroupedByShipments = reader.readList(FIELDS[9]) { reader ->
                reader.readObject<OrderItemsGroupedByShipment> { reader ->
                    OrderItemsGroupedByShipment.invoke(reader)
                }
            }?.map { it!! }
            val retryPaymentAvailable = reader.readBoolean(FIELDS[10])

            // paymentStatus is matched on rawValue, whereas DiscountRuleFragment's enums match on
            // value. A string that no constant carries becomes OrderPaymentStatus.UNKNOWN__.
            return OrderFragment(
                __typename = __typename,
                iD = iD,
                payablePrice = payablePrice,
                commission = commission,
                deliveryStatusDisplay = deliveryStatusDisplay,
                paymentStatus = OrderPaymentStatus.values().find { it.rawValue == paymentStatus } ?: OrderPaymentStatus.UNKNOWN__,
                createdAt = createdAt,
                deliveryAddress = deliveryAddress,
                orderItems = orderItems,
                orderItemsGroupedByShipments = orderItemsGroupedByShipments,
                retryPaymentAvailable = retryPaymentAvailable
            )
        }
    }
}
