/*
 * Models a cart read from a GraphQL response: identity, prices, optional discount objects, a
 * message, shop status and zip code. The companion's invoke walks FIELDS by index. It builds each
 * nested discount wrapper by reading its __typename and then passing the reader to
 * DiscountFragment through readFragment. Discount, DiscountItem and DeliveryDiscount share one
 * shape: a type name plus a Fragments holder, each with its own FIELDS that invoke indexes. Every
 * class here compares and hashes by value over all its properties, so parsed carts can be compared
 * directly.
 */
package app.fragments

import api.request.ScalarType
import api.request.ShopStatus
import app.graphql.requireDouble
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Properties match FIELDS entries. discount, discounts, deliveryDiscount, message and zipCode pair
 * with entries declared optional, so they may be null; every other property pairs with a
 * non-optional entry.
 */
class CartFragment(
    val typename: String,
    val iD: Any,
    val payablePrice: Double,
    val discountCodeAmount: Double,
    val discount: Discount?,
    val discounts: List<DiscountItem>?,
    val deliveryDiscount: DeliveryDiscount?,
    val message: String?,
    val status: ShopStatus,
    val zipCode: String?
) {
    /**
     * Wraps the single optional discount. The typename is read on its own, while the discount data
     * lives in Fragments.
     */
    class Discount(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the parsed DiscountFragment; equality, hash and text all derive from that one
         * value.
         */
        class Fragments(
            val discountFragment: DiscountFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (discountFragment != other.discountFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return discountFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(discountFragment=$discountFragment)"
            }

            companion object {
                /**
                 * The one entry is a fragment field keyed on __typename. invoke passes it to
                 * readFragment, which hands the reader to DiscountFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Discount) return false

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
            return "Discount(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * invoke reads only entry 0 of this array, for the typename string.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    /**
     * One element of the discounts list. It is built with the same steps as Discount, but inside
     * readList, once per list element.
     */
    class DiscountItem(
        val typename: String,
        val fragments: Fragments
    ) {
        class Fragments(
            val discountFragment: DiscountFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (discountFragment != other.discountFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return discountFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(discountFragment=$discountFragment)"
            }

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscountItem) return false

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
            return "Discount1(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * As with Discount, invoke reads only entry 0 here.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    /**
     * Wraps the delivery discount, parsed with the same steps as Discount but from FIELDS index 6.
     */
    class DeliveryDiscount(
        val typename: String,
        val fragments: Fragments
    ) {
        class Fragments(
            val discountFragment: DiscountFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (discountFragment != other.discountFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return discountFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(discountFragment=$discountFragment)"
            }

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryDiscount) return false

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
            return "DeliveryDiscount(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    /**
     * Compares all ten properties. The nested wrappers and the list delegate to their own equals,
     * so two carts parsed from identical responses compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartFragment) return false

        if (typename != other.typename) return false
        if (iD != other.iD) return false
        if (payablePrice != other.payablePrice) return false
        if (discountCodeAmount != other.discountCodeAmount) return false
        if (discount != other.discount) return false
        if (discounts != other.discounts) return false
        if (deliveryDiscount != other.deliveryDiscount) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    /**
     * Null optional properties contribute 0. For example, with discount null the step becomes
     * result = 31 * result + 0. The order of steps matches equals.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + iD.hashCode()
        result = 31 * result + payablePrice.hashCode()
        result = 31 * result + discountCodeAmount.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + (deliveryDiscount?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartFragment(__typename=$typename, iD=$iD, payablePrice=$payablePrice, discountCodeAmount=$discountCodeAmount, discount=$discount, discounts=$discounts, deliveryDiscount=$deliveryDiscount, message=$message, status=$status, zipCode=$zipCode)"
    }

    companion object {
        /**
         * invoke reads this array by index: 0 __typename, 1 ID, 2 and 3 the two prices, 4
         * Discount, 5 Discounts, 6 DeliveryDiscount, 7 Message, 8 Status, 9 ZipCode. Inserting or
         * reordering an entry shifts every later index that invoke relies on. ID is declared as
         * the UINT64 custom scalar, and true in the fourth argument marks the optional entries.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forDouble("PayablePrice", "PayablePrice", null, false, null),
            ResponseField.forDouble(
                "DiscountCodeAmount",
                "DiscountCodeAmount",
                null,
                false,
                null
            ),
            ResponseField.forObject("Discount", "Discount", null, true, null),
            ResponseField.forList("Discounts", "Discounts", null, true, null),
            ResponseField.forObject("DeliveryDiscount", "DeliveryDiscount", null, true, null),
            ResponseField.forString("Message", "Message", null, true, null),
            ResponseField.forEnum(
                "Status",
                "Status",
                null,
                false,
                null
            ),
            ResponseField.forString("ZipCode", "ZipCode", null, true, null)
        )

        /**
         * Builds a cart in constructor order from one response object. The typename and ID are
         * asserted with !!, so a missing value throws NullPointerException; both prices go through
         * requireDouble. Each optional object may come back null; when present it becomes its
         * typename plus a DiscountFragment, and a null fragment also throws. The discounts list is
         * read element by element as objects, then every element is asserted non-null. So a null
         * entry fails the whole parse, while an absent list stays null. Status is read as a raw
         * string and matched against ShopStatus.rawValue.
         */
        operator fun invoke(responseReader: ResponseReader): CartFragment {
            return CartFragment(
                responseReader.readString(FIELDS[0])!!,
                responseReader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                responseReader.requireDouble(FIELDS[2]),
                responseReader.requireDouble(FIELDS[3]),
                responseReader.readObject(
                    FIELDS[4]
                ) { reader ->
                    Discount(
                        typename = reader.readString(Discount.FIELDS[0])!!,
                        fragments = Discount.Fragments(
                            discountFragment = reader.readFragment(Discount.Fragments.FIELDS[0]) { reader ->
                                DiscountFragment(reader)
                            }!!
                        )
                    )
                },
                responseReader.readList(
                    FIELDS[5]
                ) { reader ->
                    reader.readObject { reader ->
                        CartFragment.DiscountItem(
                            typename = reader.readString(DiscountItem.FIELDS[0])!!,
                            fragments = DiscountItem.Fragments(
                                discountFragment = reader.readFragment(DiscountItem.Fragments.FIELDS[0]) { reader ->
                                    DiscountFragment(reader)
                                }!!
                            )
                        )
                    }
                }?.map { it!! },
                responseReader.readObject(
                    FIELDS[6]
                ) { reader ->
                    DeliveryDiscount(
                        typename = reader.readString(DeliveryDiscount.FIELDS[0])!!,
                        fragments = DeliveryDiscount.Fragments(
                            discountFragment = reader.readFragment(DeliveryDiscount.Fragments.FIELDS[0]) { reader ->
                                DiscountFragment(reader)
                            }!!
                        )
                    )
                },
                responseReader.readString(FIELDS[7]),
                // Status values that are not known map to UNKNOWN__
                responseReader.readString(FIELDS[8])!!.let { rawStatus ->
                    ShopStatus.values().find { it.rawValue == rawStatus } ?: ShopStatus.UNKNOWN__
                },
                responseReader.readString(FIELDS[9])
            )
        }
    }
}
