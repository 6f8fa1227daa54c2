/*
 * Describes the GetCart GraphQL query for an Apollo client and turns its response into
 * GetCartData. On the request side, the optional body variable reaches the wire through the
 * variables object and GetCartQueryVariablesMarshaller, while OperationRequestBodyComposer packs
 * DOCUMENT, the operation id and those variables into the request body. On the response side,
 * every parse overload ends in SimpleOperationResponseParser, which calls GetCartQueryMapper to
 * read the optional Cart field, its __typename and then the CartResponseFragment. The nested
 * RESPONSE_FIELDS arrays are the field descriptors those reads use by index, so reordering an
 * array changes what the mapper reads.
 */
package app.graphql

import api.request.CartRequest
import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetCartQuery(val body: Input<CartRequest>) : Query<GetCartQuery.GetCartData, GetCartQuery.GetCartData, Operation.Variables> {
    @Transient
    val variables = object : Operation.Variables() {
        override fun valueMap(): kotlin.collections.Map<String,Any?> {
            val result = mutableMapOf<String, Any?>()
            // Only a defined body becomes a "body" entry: with Input.absent() the map stays empty
            // and no variable is sent, while a defined null value still adds the key with null.
            if (body.defined) { result["body"] = this@GetCartQuery.body.value }
            return result
        }
        // The marshaller writes the same body that valueMap reports, but as a nested input object.
        override fun marshaller(): InputFieldMarshaller = GetCartQueryVariablesMarshaller(this@GetCartQuery)
    }

    /**
     * No-argument form with body absent, so the Cart field is requested with no Request value
     * bound.
     */
    constructor() : this(body = Input.absent())

    override fun name() = OPERATION_NAME

    override fun queryDocument() = DOCUMENT

    /**
     * Fixed identifier passed to OperationRequestBodyComposer for persisted-query requests;
     * nothing here computes it from DOCUMENT.
     */
    override fun operationId() = "623e13bc335bc203047d98707ed8ab2bf87d651f788e3ee3cd6c2ce1d25308b7"

    override fun variables() = variables

    /**
     * GetCartData is both the data and the wrapped type, so parsed data passes through unchanged.
     */
    override fun wrapData(data: GetCartData?) = data

    /**
     * Supplies the mapper that SimpleOperationResponseParser uses to build GetCartData from the
     * response data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetCartData> = GetCartQueryMapper()

    /**
     * autoPersistQueries and withQueryDocument go straight to the composer, which decides whether
     * the operation id, the document text or both go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parses the server's JSON into a Response carrying data, errors or both, with the mapper from
     * responseFieldMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetCartQuery.GetCartData> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so all parsing goes through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetCartQuery.GetCartData> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when no custom scalar adapters are supplied.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetCartQuery.GetCartData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetCartQuery.GetCartData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no persisted-query handling and the full document text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // Holds the GetCart operation followed by every fragment it spreads, directly or through
        // other fragments, because GraphQL validation rejects a spread of a fragment that is not
        // defined in the same document. Shared fragments such as DiscountFragment and FileFragment
        // are defined once however many places spread them, and definition order does not matter.
        // Every object selection and fragment asks for __typename, which the mappers read; minify
        // collapses the whitespace once at class load.
        val DOCUMENT = QueryDocumentMinifier.minify("query GetCart(\$body: CartRequest) {\n" +
            "  Cart(Request: \$body) {\n" +
            "    __typename\n" +
            "    ...CartResponseFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CartResponseFragment on CartResponse {\n" +
            "  __typename\n" +
            "  Items {\n" +
            "    __typename\n" +
            "    ...CartItemFragment\n" +
            "  }\n" +
            "  Info {\n" +
            "    __typename\n" +
            "    ...CartFragment\n" +
            "  }\n" +
            "  Errors {\n" +
            "    __typename\n" +
            "    ...CartErrorFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CartItemFragment on CartItem {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  CartID\n" +
            "  VariantID\n" +
            "  VariantPriceID\n" +
            "  Variant {\n" +
            "    __typename\n" +
            "    ...VariantWithProductFragment\n" +
            "  }\n" +
            "  SellingPrice\n" +
            "  DiscountAmount\n" +
            "  Quantity\n" +
            "  Source\n" +
            "  IsSubscription\n" +
            "  OrderShipments\n" +
            "  CartToken\n" +
            "  UpdatedAt\n" +
            "  CreatedAt\n" +
            "}\n" +
            "fragment VariantWithProductFragment on Variant {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  AttributesValues {\n" +
            "    __typename\n" +
            "    ...AttributeValueFragment\n" +
            "  }\n" +
            "  Product {\n" +
            "    __typename\n" +
            "    ...productCardFragment\n" +
            "  }\n" +
            "  VariantPrices {\n" +
            "    __typename\n" +
            "    ...VariantPriceFragment\n" +
            "  }\n" +
            "  InventoryIsLow\n" +
            "}\n" +
            "fragment AttributeValueFragment on AttributeValue {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  Value\n" +
            "  Sort\n" +
            "  AttributeID\n" +
            "  IsVariationAttributeValue\n" +
            "  Attribute {\n" +
            "    __typename\n" +
            "    ID\n" +
            "    Name\n" +
            "    DisplayName\n" +
            "    InputType\n" +
            "    AttributeType\n" +
            "    HasThumbnail\n" +
            "  }\n" +
            "}\n" +
            "fragment productCardFragment on Product {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  Type\n" +
            "  Name\n" +
            "  StatusEnum\n" +
            "  Likes\n" +
            "  Images {\n" +
            "    __typename\n" +
            "    ...FileFragment\n" +
            "  }\n" +
            "  GeneralImages {\n" +
            "    __typename\n" +
            "    ...FileFragment\n" +
            "  }\n" +
            "  AttributeValueImages {\n" +
            "    __typename\n" +
            "    ...AttributeValueImageFragment\n" +
            "  }\n" +
            "  DefaultVariant {\n" +
            "    __typename\n" +
            "    ...VariantFragment\n" +
            "  }\n" +
            "  Variants {\n" +
            "    __typename\n" +
            "    ...VariantFragment\n" +
            "  }\n" +
            "  Commission\n" +
            "  SingleShipping\n" +
            "  Description\n" +
            "  PlainDescription\n" +
            "  DiscountedSellingPrice\n" +
            "  DiscountPercentage\n" +
            "  SellingPrice\n" +
            "  CategoryID\n" +
            "  RRPPrice\n" +
            "  ReviewsSummary {\n" +
            "    __typename\n" +
            "    ...ReviewsSummaryFragment\n" +
            "  }\n" +
            "  IsBookmarked\n" +
            "}\n" +
            "fragment FileFragment on File {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  URL\n" +
            "  Category\n" +
            "  IDType\n" +
            "  Meta\n" +
            "}\n" +
            "fragment AttributeValueImageFragment on AttributeValueImage {\n" +
            "  __typename\n" +
            "  Key\n" +
            "  Images {\n" +
            "    __typename\n" +
            "    ...FileFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment VariantFragment on Variant {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  VariantPrices {\n" +
            "    __typename\n" +
            "    ...VariantPriceFragment\n" +
            "  }\n" +
            "  AttributesValues {\n" +
            "    __typename\n" +
            "    ...AttributeValueFragment\n" +
            "  }\n" +
            "  InventoryIsLow\n" +
            "}\n" +
            "fragment VariantPriceFragment on VariantPrice {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  Type\n" +
            "  VariantID\n" +
            "  SellingPrice\n" +
            "  RRPPrice\n" +
            "  BasePrice\n" +
            "  Commission\n" +
            "  MinResellingPrice\n" +
            "  MaxResellingPrice\n" +
            "  DiscountPercentage\n" +
            "  DiscountedSellingPrice\n" +
            "  Discounts {\n" +
            "    __typename\n" +
            "    ...DiscountRuleFragment\n" +
            "  }\n" +
            "  Promotion {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment DiscountRuleFragment on VariantPriceDiscount {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  StartCount\n" +
            "  CountType\n" +
            "  DiscountType\n" +
            "  StartCount\n" +
            "  DiscountAmount\n" +
            "  EndCount\n" +
            "  Description {\n" +
            "    __typename\n" +
            "    ...DiscountDescriptionFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment DiscountDescriptionFragment on DiscountDescription {\n" +
            "  __typename\n" +
            "  Parameters\n" +
            "  Template\n" +
            "}\n" +
            "fragment DiscountFragment on Discount {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  Name\n" +
            "  Description {\n" +
            "    __typename\n" +
            "    ...DiscountDescriptionFragment\n" +
            "  }\n" +
            "  Type\n" +
            "  PublicCode {\n" +
            "    __typename\n" +
            "    ID\n" +
            "    Code\n" +
            "  }\n" +
            "  Amount\n" +
            "  IsFlash\n" +
            "  IsPromotion\n" +
            "  EndDate\n" +
            "}\n" +
            "fragment ReviewsSummaryFragment on ReviewsSummary {\n" +
            "  __typename\n" +
            "  Total\n" +
            "  Stars\n" +
            "}\n" +
            "fragment CartFragment on Cart {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  PayablePrice\n" +
            "  DiscountCodeAmount\n" +
            "  Discount {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  Discounts {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  DeliveryDiscount {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  Message\n" +
            "  Status\n" +
            "  ZipCode\n" +
            "}\n" +
            "fragment CartErrorFragment on CartError {\n" +
            "  __typename\n" +
            "  ItemID\n" +
            "  Message\n" +
            "}")

        val OPERATION_NAME = object : OperationName {
            // Must equal the operation name in DOCUMENT, GetCart.
            override fun name() = "GetCart"
        }
    }

    /**
     * As a data class, equals and hashCode compare cart, which is null when the server returns a
     * null Cart.
     */
    data class GetCartData(val cart: Cart?) : Operation.Data {
        /**
         * The marshaller throws UnsupportedOperationException when used, so GetCartData cannot be
         * serialized back into response form.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        /**
         * __typename holds the server's concrete type name for the Cart object, and fragments
         * carries the parsed CartResponseFragment.
         */
        data class Cart(val __typename: String, val fragments: Fragments) {

            /**
             * Holder for the one fragment this selection spreads, kept apart from __typename so
             * the fragment's parsed fields stay in their own model.
             */
            data class Fragments(val cartResponseFragment: CartResponseFragment) {

                companion object {

                    /**
                     * Descriptor the mapper passes to readFragment; the fragment's fields are read
                     * from the same Cart object rather than from a nested key, and the empty
                     * conditions list attaches no type condition.
                     */
                    val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = listOf()
                        )
                    )
                }
            }

            companion object {

                /**
                 * The mapper reads only the first entry, for __typename; the fragment uses
                 * Fragments.RESPONSE_FIELDS instead.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = listOf()
                    ),
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = listOf()
                    )
                )
            }
        }

        /**
         * Replaces the data-class text with a Data( prefix, for example Data(cart=null) when no
         * cart came back.
         */
        override fun toString(): String = "Data(cart=$cart)"

        companion object {

            /**
             * The query's only top-level field: Cart is optional and takes its Request argument
             * from the body variable, and the mapper reads it at index 0.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    responseName = "Cart",
                    fieldName = "Cart",
                    arguments = mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    optional = true,
                    conditions = listOf()
                )
            )
        }
    }

    class GetCartQueryMapper : ResponseFieldMapper<GetCartData> {
        /**
         * Mapping starts at the response's data object, whose only field used here is Cart.
         */
        override fun map(reader: ResponseReader): GetCartData {
            // No !! here because Cart is optional, so a null Cart gives GetCartData(cart = null);
            // the block's reader is scoped to the Cart object and shadows the outer one.
            val cart = reader.readObject<GetCartData.Cart>(GetCartData.RESPONSE_FIELDS[0]) { reader ->
                val __typename = reader.readString(GetCartData.Cart.RESPONSE_FIELDS[0])!!
                // Read after __typename from the same Cart object;
                // CartResponseFragment.fromResponse parses the fragment's own fields, and !!
                // throws if the fragment comes back null.
                val cartResponseFragment = reader.readFragment<CartResponseFragment>(GetCartData.Cart.Fragments.RESPONSE_FIELDS[0]) { reader ->
                    CartResponseFragment.fromResponse(reader)
                }!!
                // The Cart is assembled only after both reads succeed, so a failure in either
                // leaves no partial object.
                GetCartData.Cart(
                    __typename = __typename,
                    fragments = GetCartData.Cart.Fragments(cartResponseFragment)
                )
            }
            return GetCartData(
                cart = cart
            )
        }
    }

    /**
     * Writes the query's variables into the request body; body is the only variable, so nothing is
     * written when it is absent.
     */
    class GetCartQueryVariablesMarshaller(private val query: GetCartQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            if (query.body.defined) {
                // value?.marshaller() yields null for a defined null body, which writes a null
                // object under "body".
                writer.writeObject("body", query.body.value?.marshaller())
            }
        }
    }
}
