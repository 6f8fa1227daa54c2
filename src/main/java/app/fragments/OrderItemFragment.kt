/*
 * Models one order item read from a GraphQL response through the Apollo client's ResponseReader,
 * and gives it value equality, hashing and readable text. The companion's FIELDS array describes
 * every top-level response field, and fromReader reads them by index into the constructor,
 * building nested wrappers such as Variant and OrderShipment along the way. Each wrapper pairs a
 * __typename string with a Fragments holder, which carries a fragment parsed by another fragment
 * class from the same nested object. Required values are forced non-null during parsing, so a
 * missing one throws there, while optional ones stay null in the finished object.
 */
package app.fragments

import api.request.OrderItemDeliveryStatus
import api.request.ScalarType
import app.checkout.StringBuilderFactory
import app.graphql.requireBoolean
import app.graphql.requireDouble
import app.graphql.requireInt
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/**
 * Non-null property types match the fields fromReader forces with !! or the require helpers, and
 * nullable ones match the fields it reads as optional. Every property takes part in equals,
 * hashCode and toString, so adding one means touching FIELDS, fromReader and all three methods,
 * keeping the FIELDS index in step.
 */
class OrderItemFragment(
    val typename: String,
    val id: FID,
    val variant: Variant,
    val price: Double,
    val payablePrice: Double,
    val resellerPrice: Double?,
    val discount: Double?,
    val quantity: Int,
    val duration: Int,
    val isSubscription: Boolean,
    val deliveryDate: Any?,
    val requestedDays: List<Any>?,
    val deliveryDays: List<Any>?,
    val translatedDeliveryStatus: String,
    val orderShipments: List<OrderShipment>?,
    val deliveryStatus: OrderItemDeliveryStatus?,
    val nextPaymentDate: Any?,
    val nextDelivery: NextDelivery?,
    val nextPaymentRemainedDays: Int?,
    val cancelable: Cancelable?,
    val pausable: Pausable?,
    val resumable: Resumable?
) {
    /**
     * Wraps the item's variant: the nested object's __typename plus a holder whose fragment is
     * parsed by VariantWithProductFragment.fromReader from that same nested object.
     */
    class Variant(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * Has no typename of its own, so its equality, hash and text rest only on the wrapped
         * fragment.
         */
        class Fragments(
            val variantWithProductFragment: VariantWithProductFragment
        ) {
            companion object {
                /**
                 * fromReader passes FIELDS[0], a FRAGMENT-type descriptor keyed on __typename, to
                 * readFragment, and the lambda there hands the nested reader to
                 * VariantWithProductFragment.fromReader.
                 */
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            /**
             * True for the same instance or for an equal wrapped fragment, judged by that
             * fragment's own equals; any other type, null included, gives false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (variantWithProductFragment != other.variantWithProductFragment) return false

                return true
            }

            /**
             * Delegates to the wrapped fragment so that holders equal under equals also hash
             * alike.
             */
            override fun hashCode(): Int {
                return variantWithProductFragment.hashCode()
            }

            /**
             * Produces text like Fragments(variantWithProductFragment=...), with the wrapped
             * fragment's own toString in the middle.
             */
            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(variantWithProductFragment=")
                    .append(variantWithProductFragment).append(')')
                    .toString()
            }

        }

        companion object {
            /**
             * fromReader reads Variant.FIELDS[0] to get the __typename string of the nested
             * variant object, before it reads the fragment.
             */
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Both typename and fragments must match; the check stops at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Variant) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * Combines the two hashes with the 31 multiplier: for typename "A" (hash 65) and a
         * fragments hash of 7, the result is 31*65+7 = 2022. Larger values wrap around on Int
         * overflow, which still gives a usable hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Gives text like Variant(__typename=A, fragments=Fragments(...)), nesting the holder's
         * own text.
         */
        override fun toString(): String {
            return StringBuilderFactory.create("Variant(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Wraps one element of the OrderShipments list. Its fragment is built by calling the
     * OrderShipmentFragment constructor with the nested reader, not through a fromReader function.
     */
    class OrderShipment(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * Same shape as the variant holder, but the wrapped value is an OrderShipmentFragment.
         */
        class Fragments(
            val orderShipmentFragment: OrderShipmentFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (orderShipmentFragment != other.orderShipmentFragment) return false

                return true
            }

            /**
             * Equal holders hash alike because the hash comes only from orderShipmentFragment.
             */
            override fun hashCode(): Int {
                return orderShipmentFragment.hashCode()
            }

            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(orderShipmentFragment=")
                    .append(orderShipmentFragment).append(')')
                    .toString()
            }

        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderShipment) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Labels the text OrderShipment(...), so list elements are easy to tell apart from the
         * NextDelivery wrapper when printed.
         */
        override fun toString(): String {
            return StringBuilderFactory.create("OrderShipment(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Wraps the optional NextDelivery object. It holds the same OrderShipmentFragment type as an
     * OrderShipment but comes from a single object field rather than a list, and fromReader leaves
     * it null when the field is absent.
     */
    class NextDelivery(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * Its equality depends only on the shipment fragment, so two holders built from equal
         * shipment data compare equal.
         */
        class Fragments(
            val orderShipmentFragment: OrderShipmentFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (orderShipmentFragment != other.orderShipmentFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return orderShipmentFragment.hashCode()
            }

            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(orderShipmentFragment=")
                    .append(orderShipmentFragment).append(')')
                    .toString()
            }

        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * The type check is on NextDelivery, so it is never equal to an OrderShipment, even with
         * the same typename and fragment.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NextDelivery) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilderFactory.create("NextDelivery(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Cancelable, Pausable and Resumable share one shape, each wrapping a ResultWithReasonFragment
     * parsed by ResultWithReasonFragment.fromReader. They differ only in the class named in the
     * equals type check and the toString label.
     */
    class Cancelable(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fully qualified name refers to the same class that fromReader calls by its simple
         * name, since this file is in package app.fragments.
         */
        class Fragments(
            val resultWithReasonFragment: app.fragments.ResultWithReasonFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (resultWithReasonFragment != other.resultWithReasonFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return resultWithReasonFragment.hashCode()
            }

            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(resultWithReasonFragment=")
                    .append(resultWithReasonFragment).append(')')
                    .toString()
            }

        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Because the type check is on Cancelable, a Pausable or Resumable with the same typename
         * and fragment is never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cancelable) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Labels the text Cancelable(...), keeping the three look-alike wrappers distinguishable
         * in logs.
         */
        override fun toString(): String {
            return StringBuilderFactory.create("Cancelable(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Wraps the optional Pausable field; fromReader sets it to null when the field is absent.
     */
    class Pausable(
        val typename: String,
        val fragments: Fragments
    ) {
        class Fragments(
            val resultWithReasonFragment: app.fragments.ResultWithReasonFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (resultWithReasonFragment != other.resultWithReasonFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return resultWithReasonFragment.hashCode()
            }

            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(resultWithReasonFragment=")
                    .append(resultWithReasonFragment).append(')')
                    .toString()
            }

        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Equality requires the other object to be a Pausable as well; matching contents alone are
         * not enough.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pausable) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilderFactory.create("Pausable(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Wraps the optional Resumable field, read the same way as Cancelable and Pausable.
     */
    class Resumable(
        val typename: String,
        val fragments: Fragments
    ) {
        class Fragments(
            val resultWithReasonFragment: app.fragments.ResultWithReasonFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (resultWithReasonFragment != other.resultWithReasonFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return resultWithReasonFragment.hashCode()
            }

            override fun toString(): String {
                return StringBuilderFactory.create("Fragments(resultWithReasonFragment=")
                    .append(resultWithReasonFragment).append(')')
                    .toString()
            }

        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Equality requires the other object to be a Resumable, with equal typename and fragment.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Resumable) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilderFactory.create("Resumable(__typename=")
                .append(typename).append(", ")
                .append("fragments=").append(fragments).append(')')
                .toString()
        }

    }

    /**
     * Holds the top-level field table, the parsing entry point and EMPTY. The nested wrappers keep
     * their own FIELDS, so reads inside a nested lambda use indexes into those tables, not this
     * one.
     */
    companion object {
        /**
         * A typed null of OrderItemFragment?; referencing it yields null, not an instance with
         * default values.
         */
        val EMPTY: OrderItemFragment? = null
        /**
         * fromReader reads by index into this array, so order is part of the contract: index 0 is
         * __typename and 21 is Resumable. Inserting or reordering an entry shifts every later
         * index, and the casts at indexes 1, 10 and 16 throw ClassCastException if a non-custom
         * field moves there. DeliveryStatus at 15 is declared with forEnum, but fromReader reads
         * it as a string.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
            ResponseField.forCustomType(responseName = "ID", fieldName = "ID", arguments = null, optional = false, scalarType = ScalarType.FID, conditions = null),
            ResponseField.forObject(responseName = "Variant", fieldName = "Variant", arguments = null, optional = false, conditions = null),
            ResponseField.forDouble(responseName = "Price", fieldName = "Price", arguments = null, optional = false, conditions = null),
            ResponseField.forDouble(responseName = "PayablePrice", fieldName = "PayablePrice", arguments = null, optional = false, conditions = null),
            ResponseField.forDouble(responseName = "ResellerPrice", fieldName = "ResellerPrice", arguments = null, optional = true, conditions = null),
            ResponseField.forDouble(responseName = "Discount", fieldName = "Discount", arguments = null, optional = true, conditions = null),
            ResponseField.forInt(responseName = "Quantity", fieldName = "Quantity", arguments = null, optional = false, conditions = null),
            ResponseField.forInt(responseName = "Duration", fieldName = "Duration", arguments = null, optional = false, conditions = null),
            ResponseField.forBoolean(responseName = "IsSubscription", fieldName = "IsSubscription", arguments = null, optional = false, conditions = null),
            ResponseField.forCustomType(responseName = "DeliveryDate", fieldName = "DeliveryDate", arguments = null, optional = true, scalarType = ScalarType.TIME, conditions = null),
            ResponseField.forList(responseName = "RequestedDays", fieldName = "RequestedDays", arguments = null, optional = true, conditions = null),
            ResponseField.forList(responseName = "DeliveryDays", fieldName = "DeliveryDays", arguments = null, optional = true, conditions = null),
            ResponseField.forString(responseName = "TranslatedDeliveryStatus", fieldName = "TranslatedDeliveryStatus", arguments = null, optional = false, conditions = null),
            ResponseField.forList(responseName = "OrderShipments", fieldName = "OrderShipments", arguments = null, optional = true, conditions = null),
            ResponseField.forEnum(responseName = "DeliveryStatus", fieldName = "DeliveryStatus", arguments = null, optional = true, conditions = null),
            ResponseField.forCustomType(responseName = "NextPaymentDate", fieldName = "NextPaymentDate", arguments = null, optional = true, scalarType = ScalarType.TIME, conditions = null),
            ResponseField.forObject(responseName = "NextDelivery", fieldName = "NextDelivery", arguments = null, optional = true, conditions = null),
            ResponseField.forInt(responseName = "NextPaymentRemainedDays", fieldName = "NextPaymentRemainedDays", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "Cancelable", fieldName = "Cancelable", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "Pausable", fieldName = "Pausable", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "Resumable", fieldName = "Resumable", arguments = null, optional = true, conditions = null)
        )

        /**
         * Builds the item in constructor order, reading each value by its FIELDS index. Lists read
         * each element as a TIME custom scalar or an OrderShipment object, then force every
         * element with !!: an absent list gives null, but a null element throws
         * NullPointerException. DeliveryStatus is matched on rawValue, so a string matching no
         * constant becomes UNKNOWN__, and an absent one stays null. In each nested lambda the
         * parameter reader shadows the outer one and reads the nested object.
         */
        fun fromReader(reader: ResponseReader): OrderItemFragment = OrderItemFragment(
            typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            variant = reader.readObject(FIELDS[2]) { reader ->
                Variant(
                    typename = reader.readString(Variant.FIELDS[0])!!,
                    fragments = Variant.Fragments(
                        variantWithProductFragment = reader.readFragment(Variant.Fragments.FIELDS[0]) { reader ->
                            VariantWithProductFragment.fromReader(reader)
                        }!!
                    )
                )
            }!!,
            price = reader.requireDouble(FIELDS[3]),
            payablePrice = reader.requireDouble(FIELDS[4]),
            resellerPrice = reader.readDouble(FIELDS[5]),
            discount = reader.readDouble(FIELDS[6]),
            quantity = reader.requireInt(FIELDS[7]),
            duration = reader.requireInt(FIELDS[8]),
            isSubscription = reader.requireBoolean(FIELDS[9]),
            deliveryDate = reader.readCustomType<Any>(FIELDS[10] as ResponseField.CustomTypeField),
            requestedDays = reader.readList(FIELDS[11]) { listReader ->
                listReader.readCustomType<Any>(ScalarType.TIME)
            }?.map { it!! },
            deliveryDays = reader.readList(FIELDS[12]) { listReader ->
                listReader.readCustomType<Any>(ScalarType.TIME)
            }?.map { it!! },
            translatedDeliveryStatus = reader.readString(FIELDS[13])!!,
            orderShipments = reader.readList(FIELDS[14]) { listReader ->
                listReader.readObject { reader ->
                    OrderShipment(
                        typename = reader.readString(OrderShipment.FIELDS[0])!!,
                        fragments = OrderShipment.Fragments(
                            orderShipmentFragment = reader.readFragment(OrderShipment.Fragments.FIELDS[0]) { reader ->
                                OrderShipmentFragment(reader)
                            }!!
                        )
                    )
                }
            }?.map { it!! },
            deliveryStatus = reader.readString(FIELDS[15])?.let { rawValue ->
                OrderItemDeliveryStatus.values().find { v -> v.rawValue == rawValue } ?: OrderItemDeliveryStatus.UNKNOWN__
            },
            nextPaymentDate = reader.readCustomType<Any>(FIELDS[16] as ResponseField.CustomTypeField),
            nextDelivery = reader.readObject(FIELDS[17]) { reader ->
                NextDelivery(
                    typename = reader.readString(NextDelivery.FIELDS[0])!!,
                    fragments = NextDelivery.Fragments(
                        orderShipmentFragment = reader.readFragment(NextDelivery.Fragments.FIELDS[0]) { reader ->
                            OrderShipmentFragment(reader)
                        }!!
                    )
                )
            },
            nextPaymentRemainedDays = reader.readInt(FIELDS[18]),
            cancelable = reader.readObject(FIELDS[19]) { reader ->
                Cancelable(
                    typename = reader.readString(Cancelable.FIELDS[0])!!,
                    fragments = Cancelable.Fragments(
                        resultWithReasonFragment = reader.readFragment(Cancelable.Fragments.FIELDS[0]) { reader ->
                            ResultWithReasonFragment.fromReader(reader)
                        }!!
                    )
                )
            },
            pausable = reader.readObject(FIELDS[20]) { reader ->
                Pausable(
                    typename = reader.readString(Pausable.FIELDS[0])!!,
                    fragments = Pausable.Fragments(
                        resultWithReasonFragment = reader.readFragment(Pausable.Fragments.FIELDS[0]) { reader ->
                            ResultWithReasonFragment.fromReader(reader)
                        }!!
                    )
                )
            },
            resumable = reader.readObject(FIELDS[21]) { reader ->
                Resumable(
                    typename = reader.readString(Resumable.FIELDS[0])!!,
                    fragments = Resumable.Fragments(
                        resultWithReasonFragment = reader.readFragment(Resumable.Fragments.FIELDS[0]) { reader ->
                            ResultWithReasonFragment.fromReader(reader)
                        }!!
                    )
                )
            }
        )
    }

    /**
     * Compares all 22 properties in declaration order and returns false at the first mismatch.
     * Lists use List equality, so they match only with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItemFragment) return false

        if (typename != other.typename) return false
        // id is compared through FID's own equals.
        if (id != other.id) return false
        if (variant != other.variant) return false
        if (price != other.price) return false
        if (payablePrice != other.payablePrice) return false
        if (resellerPrice != other.resellerPrice) return false
        if (discount != other.discount) return false
        if (quantity != other.quantity) return false
        if (duration != other.duration) return false
        if (isSubscription != other.isSubscription) return false
        // deliveryDate, nextPaymentDate and the day lists hold Any values from the TIME scalar, so
        // their equality depends on the type the custom scalar reading produced.
        if (deliveryDate != other.deliveryDate) return false
        if (requestedDays != other.requestedDays) return false
        if (deliveryDays != other.deliveryDays) return false
        if (translatedDeliveryStatus != other.translatedDeliveryStatus) return false
        if (orderShipments != other.orderShipments) return false
        // Enum constants compare by identity, so two items whose different unmatched raw strings
        // both became UNKNOWN__ match on this property.
        if (deliveryStatus != other.deliveryStatus) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (nextDelivery != other.nextDelivery) return false
        if (nextPaymentRemainedDays != other.nextPaymentRemainedDays) return false
        if (cancelable != other.cancelable) return false
        if (pausable != other.pausable) return false
        if (resumable != other.resumable) return false

        return true
    }

    /**
     * Folds each property into result with the 31 multiplier, in the same order as equals. Each
     * term is multiplied by 31 once for every property after it, so changing quantity from 2 to 3
     * shifts the result by 31^14, wrapped to Int, because 14 properties follow it.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + payablePrice.hashCode()
        // A null adds 0, and so does 0.0, whose Double hash is 0. Null and 0.0 therefore hash
        // alike here, while equals still tells them apart.
        result = 31 * result + (resellerPrice?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + duration
        // A Boolean adds 1 for true and 0 for false, in place of its own hash.
        result = 31 * result + (if (isSubscription) 1 else 0)
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (requestedDays?.hashCode() ?: 0)
        result = 31 * result + (deliveryDays?.hashCode() ?: 0)
        result = 31 * result + translatedDeliveryStatus.hashCode()
        result = 31 * result + (orderShipments?.hashCode() ?: 0)
        result = 31 * result + (deliveryStatus?.hashCode() ?: 0)
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (nextDelivery?.hashCode() ?: 0)
        // A null Int adds 0, the same as a value of 0, because an Int's hash is the value itself.
        result = 31 * result + (nextPaymentRemainedDays?.hashCode() ?: 0)
        result = 31 * result + (cancelable?.hashCode() ?: 0)
        result = 31 * result + (pausable?.hashCode() ?: 0)
        result = 31 * result + (resumable?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each property as name=value in the same order as equals. Null values print as null,
     * and nested wrappers print through their own toString, so the text nests Variant(...),
     * OrderShipment(...) and the other wrappers.
     */
    override fun toString(): String {
        return StringBuilderFactory.create("OrderItemFragment(__typename=")
            .append(typename).append(", ")
            .append("iD=").append(id).append(", ")
            .append("variant=").append(variant).append(", ")
            .append("price=").append(price).append(", ")
            .append("payablePrice=").append(payablePrice).append(", ")
            .append("resellerPrice=").append(resellerPrice).append(", ")
            .append("discount=").append(discount).append(", ")
            .append("quantity=").append(quantity).append(", ")
            .append("duration=").append(duration).append(", ")
            .append("isSubscription=").append(isSubscription).append(", ")
            .append("deliveryDate=").append(deliveryDate).append(", ")
            .append("requestedDays=").append(requestedDays).append(", ")
            .append("deliveryDays=").append(deliveryDays).append(", ")
            .append("translatedDeliveryStatus=").append(translatedDeliveryStatus).append(", ")
            .append("orderShipments=").append(orderShipments).append(", ")
            .append("deliveryStatus=").append(deliveryStatus).append(", ")
            .append("nextPaymentDate=").append(nextPaymentDate).append(", ")
            .append("nextDelivery=").append(nextDelivery).append(", ")
            .append("nextPaymentRemainedDays=").append(nextPaymentRemainedDays).append(", ")
            .append("cancelable=").append(cancelable).append(", ")
            .append("pausable=").append(pausable).append(", ")
            .append("resumable=").append(resumable).append(')')
            .toString()
    }

}
