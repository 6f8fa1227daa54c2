/*
 * Maps a product variant from a GraphQL response: its typename, an FID identifier, optional price
 * and attribute lists, and a low-inventory flag. The companion invoke walks FIELDS in constructor
 * order. For each list element it reads the item's typename, then hands the shared fragment to
 * VariantPriceFragment.fromReader or AttributeValueFragment. VariantPrice and AttributesValue each
 * pair that typename with a Fragments holder. Their FIELDS arrays are internal so the parent's
 * reader can reach them.
 */
package app.fragments

import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class VariantFragment(
    val __typename: String, //__typename
    val iD: FID, //ID
    val variantPrices: List<VariantPrice>?, //VariantPrices
    val attributesValues: List<AttributesValue>?, //AttributesValues
    val inventoryIsLow: Boolean? //InventoryIsLow
) {

    companion object {
        /**
         * Both lists and the inventory flag are marked optional, matching the nullable properties.
         */
        internal val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forList("VariantPrices", "VariantPrices", null, true, null),
            ResponseField.forList("AttributesValues", "AttributesValues", null, true, null),
            ResponseField.forBoolean("InventoryIsLow", "InventoryIsLow", null, true, null)
        )

        /**
         * A missing list yields null, but a null element inside a present list fails at map { it!!
         * }. A missing fragment inside an element also throws, because of the !! after
         * readFragment.
         */
        operator fun invoke(reader: ResponseReader): VariantFragment {
            return with(FIELDS) {
                VariantFragment(
                    reader.readString(this[0])!!,
                    reader.readCustomType<FID>(this[1] as ResponseField.CustomTypeField)!!,
                    reader.readList(this[2], ) { reader -> (reader).readObject { reader -> VariantPrice(reader.readString(VariantPrice.FIELDS[0])!!, VariantPrice.Fragments(reader.readFragment(VariantPrice.Fragments.FIELDS[0]) { f -> VariantPriceFragment.fromReader(f) }!!)) } }?.map { it!! },
                    reader.readList(this[3], ) { reader -> (reader).readObject { reader -> AttributesValue(reader.readString(AttributesValue.FIELDS[0])!!, AttributesValue.Fragments(reader.readFragment(AttributesValue.Fragments.FIELDS[0]) { f -> AttributeValueFragment(f) }!!)) } }?.map { it!! },
                    reader.readBoolean(this[4])
                )
            }
        }
    }

    data class VariantPrice(
        val __typename: String, //__typename
        val fragments: Fragments //Fragments
    ){
        companion object {
            /**
             * The parent invoke reads only index 0, as each price element's typename.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val variantPriceFragment: VariantPriceFragment //VariantPriceFragment
        ) {
            companion object {
                /**
                 * Holds a single fragment entry with an empty list, read through readFragment at
                 * index 0.
                 */
                internal val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    data class AttributesValue (
        val __typename: String, //__typename
        val fragments: Fragments //Fragments
    ){
        companion object {
            /**
             * The parent invoke reads only index 0, as each attribute element's typename.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val attributeValueFragment: AttributeValueFragment //AttributeValueFragment
        ) {
            companion object {
                /**
                 * The parent invoke reads this entry to parse each attribute's
                 * AttributeValueFragment.
                 */
                internal val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

}
