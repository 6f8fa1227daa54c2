/*
 * Describes the RemoveItemFromCart GraphQL mutation for the Apollo client, whose single body
 * variable is optional and wrapped in Input. Whether that Input is defined controls both the
 * variables' value map and their marshaller, so an absent body is left out of the request
 * entirely. Request bodies come from OperationRequestBodyComposer, and every parse overload ends
 * in SimpleOperationResponseParser, which maps the result into Data holding the RemoveItem object.
 * The large query document pulls in the full cart shape (items, cart info and errors) through
 * nested fragments, and marshalling response data back throws.
 */
package app.graphql

import api.request.RemoveItemRequest
import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The default is Input.absent(): leaving out the argument sends no body variable at all, while
 * passing Input.fromNullable(null) sends an explicit null. The query declares $body as a nullable
 * RemoveItemRequest, so either form is valid.
 */
data class RemoveItemFromCartMutation(val body: Input<RemoveItemRequest?> = Input.absent()) :
    Mutation<RemoveItemFromCartMutation.Data, RemoveItemFromCartMutation.Data, Operation.Variables> {


    /**
     * Fixed id for this operation, which the request composer can read from this object alongside
     * the query text.
     */
    override fun operationId(): String = "d8029fd51ed1ec78c91fe2aa0c881dbe2c40f4a88873dd74c85c05673e0a5ff3"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Name used to identify this GraphQL operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is returned per call; the shared reader it delegates to is the RemoveItemMapper
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RemoveItemFromCartMapper()

    /**
     * Identity wrapper, so Data is both the raw and the final response type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The caller's flags decide whether the query text, the persisted-query form or both go
        // into the body.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The ByteString overloads write their bytes into an okio Buffer and call this; the overloads
     * without adapters use ScalarTypeAdapters.DEFAULT. All four parse paths end here.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveItemFromCartMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveItemFromCartMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RemoveItemFromCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RemoveItemFromCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always composes without auto-persist and with the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map allows null values, because a defined Input may still hold null.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            // Example: with Input.absent() the result is an empty map; with
            // Input.fromNullable(null) it is {"body"=null}; with a request r it is {"body"=r}.
            if (body.defined) {
                result["body"] = body.value
            }
            return result
        }

        // The marshaller follows the same defined check as valueMap, so the written variables and
        // the value map agree.
        override fun marshaller(): InputFieldMarshaller = RemoveItemFromCartMarshaller()
    }

    /**
     * The RemoveItem result is non-null here; the mapper throws rather than build Data without it.
     */
    data class Data(val removeItem: RemoveItem) : Operation.Data {
        /**
         * Response data is never written back; this marshaller throws
         * UnsupportedOperationException if it is invoked.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The only field is RemoveItem, non-optional, with its Request argument bound to the
             * "body" variable as in RemoveItem(Request: $body).
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "RemoveItem",
                    "RemoveItem",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * The __typename of the result plus the cart fragment data read from the same response object.
     */
    data class RemoveItem(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Wraps the CartResponseFragment spread into RemoveItem in the query document.
         */
        data class Fragments(
            val cartResponseFragment: CartResponseFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            /**
             * Index 0 describes the required __typename string on RemoveItem.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    class RemoveItemFromCartMapper : ResponseFieldMapper<Data> {
        /**
         * RemoveItemMapper reads the nested RemoveItem object; a null result is forced with !!, so
         * a missing RemoveItem throws NullPointerException.
         */
        override fun map(responseReader: ResponseReader): Data =
            Data(responseReader.readObject(Data.FIELDS[0], RemoveItemMapper)!!)
    }


    /**
     * Declared inner so that it can reach the enclosing body.
     */
    inner class RemoveItemFromCartMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Writes nothing when body is absent. When body is defined but null, the safe call
            // gives a null marshaller, so "body" is written as an explicit null object.
            if (body.defined) {
                writer.writeObject(
                    "body",
                    body.value?.marshaller())
            }
        }

    }

    /**
     * QUERY_DOCUMENT is minified once, when the companion is first used. Besides the mutation it
     * holds every fragment that CartResponseFragment needs, from CartItemFragment down to
     * ReviewsSummaryFragment and CartErrorFragment, because the server needs each one that is
     * spread anywhere in the document.
     */
    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RemoveItemFromCart(\$body: RemoveItemRequest) {\n  RemoveItem(Request: \$body) {\n    __typename\n    ...CartResponseFragment\n  }\n}\nfragment CartResponseFragment on CartResponse {\n  __typename\n  Items {\n    __typename\n    ...CartItemFragment\n  }\n  Info {\n    __typename\n    ...CartFragment\n  }\n  Errors {\n    __typename\n    ...CartErrorFragment\n  }\n}\nfragment CartItemFragment on CartItem {\n  __typename\n  ID\n  CartID\n  VariantID\n  VariantPriceID\n  Variant {\n    __typename\n    ...VariantWithProductFragment\n  }\n  SellingPrice\n  DiscountAmount\n  Quantity\n  Source\n  IsSubscription\n  OrderShipments\n  CartToken\n  UpdatedAt\n  CreatedAt\n}\nfragment VariantWithProductFragment on Variant {\n  __typename\n  ID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Product {\n    __typename\n    ...productCardFragment\n  }\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  InventoryIsLow\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}\nfragment CartFragment on Cart {\n  __typename\n  ID\n  PayablePrice\n  DiscountCodeAmount\n  Discount {\n    __typename\n    ...DiscountFragment\n  }\n  Discounts {\n    __typename\n    ...DiscountFragment\n  }\n  DeliveryDiscount {\n    __typename\n    ...DiscountFragment\n  }\n  Message\n  Status\n  ZipCode\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

        /**
         * Must match the operation name in QUERY_DOCUMENT, "RemoveItemFromCart".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RemoveItemFromCart"
            }
        }
    }
}
