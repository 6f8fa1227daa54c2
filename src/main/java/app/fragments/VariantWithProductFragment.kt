/*
 * Models a product variant read from a GraphQL response, with its attribute values, its product
 * card, its prices and a low-inventory flag, and builds it from a ResponseReader through the
 * companion's fromReader. Each nested holder pairs a type name with a Fragments object that wraps
 * one fragment class, and every level gives value equality over all its fields. fromReader reads
 * the top-level fields by position in FIELDS. For each nested object it then reads the type name
 * and the fragment through that nested class's own FIELDS. typename and id are required, while the
 * lists, the product and the flag may be null.
 */
package app.fragments

import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only typename and id are non-null. A null list differs from an empty list in both equals and
 * hashCode: null adds 0 to the hash, while an empty list's hash is 1.
 */
class VariantWithProductFragment(
    val typename: String,
    val id: FID,
    val attributesValues: List<AttributesValue>?,
    val product: Product?,
    val variantPrices: List<VariantPrice>?,
    val inventoryIsLow: Boolean?
) {
    /**
     * Compares every field in declaration order and stops at the first mismatch. Lists compare
     * element by element through each element's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is VariantWithProductFragment) return false
        else {
            if (typename != other.typename) return false
            else if (id != other.id) return false
            else if (attributesValues != other.attributesValues) return false
            else if (product != other.product) return false
            else if (variantPrices != other.variantPrices) return false
            else if (inventoryIsLow != other.inventoryIsLow) return false
            else return true
        }
    }

    /**
     * Each nullable field adds 0 when null, so a variant with no lists, no product and no flag
     * hashes as (typename hash * 31 + id hash) * 31^4.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + (attributesValues?.hashCode() ?: 0)
        result = result * 31 + (product?.hashCode() ?: 0)
        result = result * 31 + (variantPrices?.hashCode() ?: 0)
        result = result * 31 + (inventoryIsLow?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the type name __typename and the id iD in the output, unlike the property names.
     */
    override fun toString(): String =
        "VariantWithProductFragment(__typename=$typename, iD=$id, attributesValues=$attributesValues, product=$product, variantPrices=$variantPrices, inventoryIsLow=$inventoryIsLow)"

    /**
     * One entry of attributesValues: a type name plus the wrapped AttributeValueFragment, equal
     * only when both parts are equal.
     */
    class AttributesValue(
        val typename: String,
        val fragments: AttributesValueFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            else if (other !is AttributesValue) return false
            else {
                if (typename != other.typename) return false
                else if (fragments != other.fragments) return false
                else return true
            }
        }

        /**
         * For example, a typename hash of 10 and a fragments hash of 3 give 10 * 31 + 3 = 313.
         * Product and VariantPrice hash the same way.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String =
            "AttributesValue(__typename=$typename, fragments=$fragments)"

        class AttributesValueFragments(
            val attributeValueFragment: AttributeValueFragment
        ) {
            /**
             * Equal only when the wrapped AttributeValueFragment is equal, so that fragment's own
             * equals decides.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is AttributesValueFragments) return false
                else {
                    if (attributeValueFragment != other.attributeValueFragment) return false
                    else return true
                }
            }

            override fun hashCode(): Int = attributeValueFragment.hashCode()

            override fun toString(): String =
                "Fragments(attributeValueFragment=$attributeValueFragment)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Same shape as AttributesValue, wrapping a ProductCardFragment.
     */
    class Product(
        val typename: String,
        val fragments: ProductFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            else if (other !is Product) return false
            else {
                if (typename != other.typename) return false
                else if (fragments != other.fragments) return false
                else return true
            }
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Product(__typename=$typename, fragments=$fragments)"

        class ProductFragments(
            val productCardFragment: ProductCardFragment
        ) {
            /**
             * Checks identity first, then delegates to ProductCardFragment's equals. hashCode
             * below returns the wrapped fragment's hash, so the two stay consistent.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is ProductFragments) return false
                else {
                    if (productCardFragment != other.productCardFragment) return false
                    else return true
                }
            }

            override fun hashCode(): Int = productCardFragment.hashCode()

            override fun toString(): String =
                "Fragments(productCardFragment=$productCardFragment)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Same shape again, wrapping a VariantPriceFragment, which fromReader builds with
     * VariantPriceFragment.fromReader rather than with a constructor.
     */
    class VariantPrice(
        val typename: String,
        val fragments: VariantPriceFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            else if (other !is VariantPrice) return false
            else {
                if (typename != other.typename) return false
                else if (fragments != other.fragments) return false
                else return true
            }
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String =
            "VariantPrice(__typename=$typename, fragments=$fragments)"

        class VariantPriceFragments(
            val variantPriceFragment: VariantPriceFragment
        ) {
            /**
             * Delegates to VariantPriceFragment's equals, and hashCode returns that fragment's
             * hash unchanged.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is VariantPriceFragments) return false
                else {
                    if (variantPriceFragment != other.variantPriceFragment) return false
                    else return true
                }
            }

            override fun hashCode(): Int = variantPriceFragment.hashCode()

            override fun toString(): String =
                "Fragments(variantPriceFragment=$variantPriceFragment)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * fromReader picks entries by index, so reordering this array changes which field each
         * read uses. AttributesValues, Product, VariantPrices and InventoryIsLow are marked
         * optional, and ID reads the FID custom scalar.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forList("AttributesValues", "AttributesValues", null, true, null),
            ResponseField.forObject("Product", "Product", null, true, null),
            ResponseField.forList("VariantPrices", "VariantPrices", null, true, null),
            ResponseField.forBoolean("InventoryIsLow", "InventoryIsLow", null, true, null)
        )

        /**
         * Throws a NullPointerException when typename, id, a nested type name or a nested fragment
         * reads as null. The cast of FIELDS[1] holds because forCustomType builds a
         * CustomTypeField. When a list field is null, readList gives null and that null is kept. A
         * null element inside a present list fails the it!! check. For example, an
         * AttributesValues list of three objects gives three AttributesValue entries in the same
         * order.
         */
        fun fromReader(reader: ResponseReader): VariantWithProductFragment =
            VariantWithProductFragment(
                typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                attributesValues = reader.readList(FIELDS[2]) { it.readObject { r -> AttributesValue(r.readString(AttributesValue.FIELDS[0])!!, AttributesValue.AttributesValueFragments(r.readFragment(AttributesValue.AttributesValueFragments.FIELDS[0]) { f -> AttributeValueFragment(f) }!!)) } }?.map { it!! },
                product = reader.readObject(FIELDS[3]) { r -> Product(r.readString(Product.FIELDS[0])!!, Product.ProductFragments(r.readFragment(Product.ProductFragments.FIELDS[0]) { f -> ProductCardFragment(f) }!!)) },
                variantPrices = reader.readList(FIELDS[4]) { it.readObject { r -> VariantPrice(r.readString(VariantPrice.FIELDS[0])!!, VariantPrice.VariantPriceFragments(r.readFragment(VariantPrice.VariantPriceFragments.FIELDS[0]) { f -> VariantPriceFragment.fromReader(f) }!!)) } }?.map { it!! },
                inventoryIsLow = reader.readBoolean(FIELDS[5])
            )
    }
}
