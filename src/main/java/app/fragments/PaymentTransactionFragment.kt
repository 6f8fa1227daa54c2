/*
 * Models a payment transaction read from a GraphQL response and decodes it field by field.
 * fromResponse walks the FIELDS array by index and reads scalars directly. It hands the three
 * nullable object fields to OrderMapper, DeliveryAddressMapper and InstrumentMapper. Those mappers
 * fill the nested Order, DeliveryAddress and Instrument types using their own FIELDS. Each nested
 * type wraps a __typename and a Fragments holder for one reusable fragment.
 */
package app.fragments

import api.request.GatewayStatus
import api.request.ScalarType
import app.graphql.requireDouble
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class PaymentTransactionFragment(
    val __typename: String,
    val iD: Any,
    val referenceID: String,
    val amount: Double,
    val status: GatewayStatus,
    val updatedAt: Any?,
    val createdAt: Any,
    val order: Order?,
    val deliveryAddress: DeliveryAddress?,
    val instrument: Instrument?
) {
    companion object {
        /**
         * fromResponse reads by position, so each FIELDS index must stay aligned with the property
         * read from it; reordering or inserting entries shifts every later read. The fourth
         * argument marks a field optional, and here only UpdatedAt and the three object fields are
         * optional.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("ReferenceID", "ReferenceID", null, false, null),
            ResponseField.forDouble("Amount", "Amount", null, false, null),
            ResponseField.forEnum("Status", "Status", null, false, null),
            ResponseField.forCustomType("UpdatedAt", "UpdatedAt", null, true, ScalarType.TIME, null),
            ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
            ResponseField.forObject("Order", "Order", null, true, null),
            ResponseField.forObject("DeliveryAddress", "DeliveryAddress", null, true, null),
            ResponseField.forObject("Instrument", "Instrument", null, true, null)
        )

        /**
         * __typename, ID, ReferenceID, Amount, Status and CreatedAt are required. UpdatedAt,
         * Order, DeliveryAddress and Instrument pass null through when absent.
         */
        @JvmStatic
        fun fromResponse(reader: ResponseReader): PaymentTransactionFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // The cast only holds because FIELDS[1] was built with forCustomType. The UINT64 value
            // is kept as Any and asserted non-null.
            val ID = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val ReferenceID = reader.readString(FIELDS[2])!!
            val Amount = reader.requireDouble(FIELDS[3])
            // The raw string is compared with each GatewayStatus.value in declaration order, and
            // the first match is used.
            val Status = reader.readString(FIELDS[4])!!
            // Status values without a matching constant fall back to UNKNOWN__
            return PaymentTransactionFragment(__typename, ID, ReferenceID, Amount, Status.let { it2 -> GatewayStatus.values().find { it.value == it2 } ?: GatewayStatus.UNKNOWN__ }, reader.readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField), reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)!!, reader.readObject<Order>(FIELDS[7], OrderMapper), reader.readObject<DeliveryAddress>(FIELDS[8], DeliveryAddressMapper), reader.readObject<Instrument>(FIELDS[9], InstrumentMapper))
        }
    }
    /**
     * OrderMapper fills this from Order.FIELDS[0] for __typename and from
     * Order.Fragments.FIELDS[0] for the OrderFragment.
     */
    data class Order(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
        data class Fragments(
            val orderFragment: OrderFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
    /**
     * DeliveryAddressMapper fills this the same way, reading FIELDS[0] and then
     * Fragments.FIELDS[0] for the AddressFragment.
     */
    data class DeliveryAddress(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
        data class Fragments(
            val addressFragment: AddressFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
    /**
     * InstrumentMapper fills this from FIELDS[0] and then Fragments.FIELDS[0] for the
     * InstrumentFragment.
     */
    data class Instrument(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
        data class Fragments(
            val instrumentFragment: InstrumentFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
