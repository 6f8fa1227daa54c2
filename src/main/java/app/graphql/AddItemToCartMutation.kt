/*
 * Describes one cart mutation that adds an item and reads back the cart response. The optional
 * request body is turned into request variables, and OperationRequestBodyComposer sends those
 * variables with either QUERY_DOCUMENT or operationId. The server's reply goes through
 * SimpleOperationResponseParser to AddItemToCartMapper and AddItemReader, which build Data, then
 * AddItem, then CartResponseFragment. The body is the only state, and variables, valueMap and
 * marshaller all read it to decide whether "body" is sent.
 */
package app.graphql

import app.fragments.CartResponseFragment
import api.request.AddItemRequest
import api.request.CartItemRequestWriter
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
 * With the default, body.defined is false, so neither c() nor the writer emits "body" and the mutation
 * is sent with no variables.
 */
data class AddItemToCartMutation(val body: Input<AddItemRequest> = Input.absent()) :
    Mutation<AddItemToCartMutation.Data, AddItemToCartMutation.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables

    /**
     * Fixed identifier for this operation. OperationRequestBodyComposer can send it in place of
     * QUERY_DOCUMENT when autoPersistQueries is true, so it is paired with that document text.
     */
    override fun operationId(): String {
        return "5919ca827af6cd88cf6c8faddd611e01597e19ab9461cfb7f7e035a37e0dea71"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the raw and the wrapped result type, so it passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Always the same object. Its valueMap and marshaller re-read body on each call rather than
     * caching a result.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fresh mapper on each call. It holds no state, so sharing or recreating it gives the same
     * result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AddItemToCartMapper()
    }

    /**
     * The flags decide what the composer puts in the request: the operation id when persisting
     * queries, and the full document when withQueryDocument is set.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * All parse overloads end here. The parser reads the JSON response and builds data through
     * responseFieldMapper, so parse results follow AddItemToCartMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddItemToCartMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddItemToCartMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so custom scalars get no special mapping.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<AddItemToCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<AddItemToCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the query document and never asks for a persisted query, the plain request
     * form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // Minified once when the companion is loaded. The text holds the mutation plus every
        // fragment reached from CartResponseFragment, because the fragments are sent in the same
        // document. The \$ escape keeps Kotlin from treating $body as string interpolation.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddItemToCart(\$body: AddItemRequest) {\n" + "  AddItem(Request: \$body) {\n" + "    __typename\n" + "    ...CartResponseFragment\n" + "  }\n" + "}\n" + "fragment CartResponseFragment on CartResponse {\n" + "  __typename\n" + "  Items {\n" + "    __typename\n" + "    ...CartItemFragment\n" + "  }\n" + "  Info {\n" + "    __typename\n" + "    ...CartFragment\n" + "  }\n" + "  Errors {\n" + "    __typename\n" + "    ...CartErrorFragment\n" + "  }\n" + "}\n" + "fragment CartItemFragment on CartItem {\n" + "  __typename\n" + "  ID\n" + "  CartID\n" + "  VariantID\n" + "  VariantPriceID\n" + "  Variant {\n" + "    __typename\n" + "    ...VariantWithProductFragment\n" + "  }\n" + "  SellingPrice\n" + "  DiscountAmount\n" + "  Quantity\n" + "  Source\n" + "  IsSubscription\n" + "  OrderShipments\n" + "  CartToken\n" + "  UpdatedAt\n" + "  CreatedAt\n" + "}\n" + "fragment VariantWithProductFragment on Variant {\n" + "  __typename\n" + "  ID\n" + "  AttributesValues {\n" + "    __typename\n" + "    ...AttributeValueFragment\n" + "  }\n" + "  Product {\n" + "    __typename\n" + "    ...productCardFragment\n" + "  }\n" + "  VariantPrices {\n" + "    __typename\n" + "    ...VariantPriceFragment\n" + "  }\n" + "  InventoryIsLow\n" + "}\n" + "fragment AttributeValueFragment on AttributeValue {\n" + "  __typename\n" + "  ID\n" + "  Value\n" + "  Sort\n" + "  AttributeID\n" + "  IsVariationAttributeValue\n" + "  Attribute {\n" + "    __typename\n" + "    ID\n" + "    Name\n" + "    DisplayName\n" + "    InputType\n" + "    AttributeType\n" + "    HasThumbnail\n" + "  }\n" + "}\n" + "fragment productCardFragment on Product {\n" + "  __typename\n" + "  ID\n" + "  Type\n" + "  Name\n" + "  StatusEnum\n" + "  Likes\n" + "  Images {\n" + "    __typename\n" + "    ...FileFragment\n" + "  }\n" + "  GeneralImages {\n" + "    __typename\n" + "    ...FileFragment\n" + "  }\n" + "  AttributeValueImages {\n" + "    __typename\n" + "    ...AttributeValueImageFragment\n" + "  }\n" + "  DefaultVariant {\n" + "    __typename\n" + "    ...VariantFragment\n" + "  }\n" + "  Variants {\n" + "    __typename\n" + "    ...VariantFragment\n" + "  }\n" + "  Commission\n" + "  SingleShipping\n" + "  Description\n" + "  PlainDescription\n" + "  DiscountedSellingPrice\n" + "  DiscountPercentage\n" + "  SellingPrice\n" + "  CategoryID\n" + "  RRPPrice\n" + "  ReviewsSummary {\n" + "    __typename\n" + "    ...ReviewsSummaryFragment\n" + "  }\n" + "  IsBookmarked\n" + "}\n" + "fragment FileFragment on File {\n" + "  __typename\n" + "  ID\n" + "  URL\n" + "  Category\n" + "  IDType\n" + "  Meta\n" + "}\n" + "fragment AttributeValueImageFragment on AttributeValueImage {\n" + "  __typename\n" + "  Key\n" + "  Images {\n" + "    __typename\n" + "    ...FileFragment\n" + "  }\n" + "}\n" + "fragment VariantFragment on Variant {\n" + "  __typename\n" + "  ID\n" + "  VariantPrices {\n" + "    __typename\n" + "    ...VariantPriceFragment\n" + "  }\n" + "  AttributesValues {\n" + "    __typename\n" + "    ...AttributeValueFragment\n" + "  }\n" + "  InventoryIsLow\n" + "}\n" + "fragment VariantPriceFragment on VariantPrice {\n" + "  __typename\n" + "  ID\n" + "  Type\n" + "  VariantID\n" + "  SellingPrice\n" + "  RRPPrice\n" + "  BasePrice\n" + "  Commission\n" + "  MinResellingPrice\n" + "  MaxResellingPrice\n" + "  DiscountPercentage\n" + "  DiscountedSellingPrice\n" + "  Discounts {\n" + "    __typename\n" + "    ...DiscountRuleFragment\n" + "  }\n" + "  Promotion {\n" + "    __typename\n" + "    ...DiscountFragment\n" + "  }\n" + "}\n" + "fragment DiscountRuleFragment on VariantPriceDiscount {\n" + "  __typename\n" + "  ID\n" + "  StartCount\n" + "  CountType\n" + "  DiscountType\n" + "  StartCount\n" + "  DiscountAmount\n" + "  EndCount\n" + "  Description {\n" + "    __typename\n" + "    ...DiscountDescriptionFragment\n" + "  }\n" + "}\n" + "fragment DiscountDescriptionFragment on DiscountDescription {\n" + "  __typename\n" + "  Parameters\n" + "  Template\n" + "}\n" + "fragment DiscountFragment on Discount {\n" + "  __typename\n" + "  ID\n" + "  Name\n" + "  Description {\n" + "    __typename\n" + "    ...DiscountDescriptionFragment\n" + "  }\n" + "  Type\n" + "  PublicCode {\n" + "    __typename\n" + "    ID\n" + "    Code\n" + "  }\n" + "  Amount\n" + "  IsFlash\n" + "  IsPromotion\n" + "  EndDate\n" + "}\n" + "fragment ReviewsSummaryFragment on ReviewsSummary {\n" + "  __typename\n" + "  Total\n" + "  Stars\n" + "}\n" + "fragment CartFragment on Cart {\n" + "  __typename\n" + "  ID\n" + "  PayablePrice\n" + "  DiscountCodeAmount\n" + "  Discount {\n" + "    __typename\n" + "    ...DiscountFragment\n" + "  }\n" + "  Discounts {\n" + "    __typename\n" + "    ...DiscountFragment\n" + "  }\n" + "  DeliveryDiscount {\n" + "    __typename\n" + "    ...DiscountFragment\n" + "  }\n" + "  Message\n" + "  Status\n" + "  ZipCode\n" + "}\n" + "fragment CartErrorFragment on CartError {\n" + "  __typename\n" + "  ItemID\n" + "  Message\n" + "}"
        )
        // Must equal the operation name written after "mutation" in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AddItemToCart"
            }
        }
    }

    /**
     * Runs after the body property is set, so the anonymous Variables object can safely capture
     * body.
     */
    init {
        variables = object : Operation.Variables() {
            public override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps the order in which keys are inserted, and "body" is the only
                // key ever added.
                val valueMap = LinkedHashMap<String, Any?>()
                // only a defined input is sent, an explicit null included
                if (body.defined) {
                    // When body.defined is true but body.value is null, the map holds "body" mapped to null.
                    valueMap["body"] = body.value
                }
                // Example: with Input.absent() the map is empty. With Input.fromNullable(request)
                // the map is {"body" to request}.
                return valueMap
            }

            // Makes the same defined check as valueMap, so the JSON variables and the value map
            // always agree on whether "body" is present.
            public override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    public override fun marshal(writer: InputFieldWriter) {
                        if (body.defined) {
                            // For an explicit null, let yields null and the writer writes body as
                            // null instead of leaving it out. A non-null request is wrapped in
                            // CartItemRequestWriter for writing.
                            writer.writeObject("body", body.value?.let { CartItemRequestWriter(it) })
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the AddItem result, which is non-null because the field is read as required.
     */
    data class Data(val addItem: AddItem) : Operation.Data {
        /**
         * Writing response data back is not supported here: invoking this marshaller throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * The single entry AddItemToCartMapper reads by index 0. The AddItem field takes its
             * Request argument from the variable named body, and false marks the field as not
             * optional.
             */
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("AddItem",
                    "AddItem",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable", "variableName" to "body"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * __typename comes from the response. fragments carries the parsed CartResponseFragment for
     * the same object.
     */
    data class AddItem(val __typename: String, val fragments: Fragments) {

        companion object {
            /**
             * AddItemReader only ever reads index 0 of this array for the type name.
             */
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Groups the fragment spread on AddItem so it stays separate from AddItem's own fields.
         */
        data class Fragments(val cartResponseFragment: CartResponseFragment) {

            companion object {
                /**
                 * A fragment field with an empty conditions list, read by AddItemReader at index 0
                 * from the same AddItem object.
                 */
                val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * The entry point that the response parser calls with a reader positioned on the root data
     * object.
     */
    class AddItemToCartMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // the AddItem object is required, so a missing one fails here
            return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], AddItemReader)!!)
        }
    }

    /** Reads the AddItem object: its __typename and the CartResponseFragment spread on it. */
    object AddItemReader : (ResponseReader) -> AddItem {
        /**
         * Reads __typename first and then the fragment from the same reader. Both use !!, so a
         * missing type name or fragment throws NullPointerException instead of returning a partial
         * AddItem.
         */
        override fun invoke(reader: ResponseReader) = AddItem(
            reader.readString(AddItem.RESPONSE_FIELDS[0])!!,
            AddItem.Fragments(reader.readFragment(AddItem.Fragments.RESPONSE_FIELDS[0]) { CartResponseFragment.fromResponse(it) }!!)
        )
    }
}
