/*
 * Describes the paged payouts query for the Apollo GraphQL client. A GetPayoutsQuery carries one
 * PayoutsRequest, which the variables object exposes as "body" for the request payload.
 * composeRequestBody combines the operation name, the document, those variables and the operation
 * id into the HTTP body. Responses go back through parse to SimpleOperationResponseParser. That
 * parser calls responseFieldMapper, and DataMapper reads the top-level "Payouts" object into Data
 * using the FIELDS tables declared on each nested class. The companion holds the minified query
 * text and the operation name, and every instance shares them.
 */
package app.graphql

import api.request.PayoutsRequest
import api.request.PayoutsRequestWriter
import app.fragments.PayoutFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Query is typed with Data as both the raw and the wrapped result because wrapData returns its
 * input unchanged; equality and copy come from the single body property, so two queries with equal
 * requests compare equal.
 */
data class GetPayoutsQuery(val body: PayoutsRequest) :
    Query<GetPayoutsQuery.Data, GetPayoutsQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier for this operation; OperationRequestBodyComposer uses it when the request
     * is composed with autoPersistQueries set to true.
     */
    override fun operationId(): String {
        return "98f374250c2b019fd50140d3af8b90a420d5a5ac8ae59f351d0c087d1dcaf2ee"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * No wrapping step: the parsed Data is handed to callers as is, and a null input gives a null
     * result.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps insertion order, so the variables map lists "body" first; with one
        // entry the order only matters if more variables are added.
        override fun valueMap(): Map<String, Any?> {
            return linkedMapOf(
                "body" to body
            )
        }

        // The marshaller streams the request into the JSON "variables" object under the key
        // "body", which must match the $body variable declared in QUERY_DOCUMENT; the nested
        // fields are written by PayoutsRequestWriter.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject(
                    "body", PayoutsRequestWriter(
                        body
                    )
                )
            }
        }
    }

    /**
     * Returns the shared companion instance, whose name equals the operation name in the document
     * text.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Full form of body composition: callers choose whether to send the persisted-query id and
     * whether to include the document text; the scalar adapters control how custom scalars in the
     * variables are written.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    /**
     * Core parse path: the library parser reads the JSON envelope and uses responseFieldMapper on
     * the "data" object, so the DataMapper below decides how the payload becomes Data.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetPayoutsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource, then
     * parsing continues through the source overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetPayoutsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience overload that uses the default scalar adapters, which only cover built-in scalar
     * types.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetPayoutsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetPayoutsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed choice for the short form: autoPersistQueries false and withQueryDocument true, so the
     * full query text is always sent instead of relying on a stored id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Shortest form: default scalar adapters, then the same body as the single-argument version
     * above.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * A new mapper per call; DataMapper holds no state, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Root of the response tree, holding the single required Payouts object read by DataMapper.
     */
    data class Data(val payouts: Payouts) : Operation.Data {
        /**
         * Writing this data back through a marshaller is not supported: any caller that requests
         * it gets an UnsupportedOperationException when the marshaller runs.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The field argument map binds the GraphQL argument "Request" to the variable named
             * "body", mirroring Payouts(Request: $body) in the document; the false flag marks the
             * field as non-optional and the empty list means no conditional directives.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "Payouts",
                    "Payouts",
                    mapOf("Request" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "body"
                    )),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * One list element under Payouts; beyond __typename, its content is exposed through the
     * PayoutFragment held in fragments.
     */
    data class Payout(val __typename: String, val fragments: Fragments) {
        data class Fragments(val payoutFragment: PayoutFragment) {
            companion object {
                /**
                 * A fragment field with null conditions, so the fragment is read for every element
                 * regardless of its reported __typename.
                 */
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Response fields for a single payout, both required string reads of "__typename".
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Response shape for the paged result: payouts is nullable, and so are its items, while
     * __typename and total are required; this matches the optional flags in FIELDS.
     */
    data class Payouts(
        val __typename: String,
        val payouts: List<Payout?>?,
        val total: Int
    ) {
        companion object {
            /**
             * Order here is the read order expected by the mapper: index 0 is __typename, index 1
             * is the optional "Payouts" list (true flag) and index 2 is the required "Total" int.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
                ResponseField.forList(
                    "Payouts",
                    "Payouts",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt("Total", "Total", null, false, null))
        }
    }

    /**
     * Entry point for turning the response reader's view of "data" into Data.
     */
    private class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads the top-level object with PayoutsMapper; the !! turns a missing or null
            // "Payouts" object into a NullPointerException instead of a Data with no payouts.
            val payouts = responseReader.readObject(Data.FIELDS[0], PayoutsMapper)!!
            return Data(payouts)
        }
    }

    companion object {
        /**
         * Minified once when the companion loads and shared by every instance. Each fragment
         * spread in the query text needs its definition in the same document, so the whole
         * fragment chain follows the query body. That chain runs from PayoutFragment through
         * orders, shipments, variants, products and discounts. Minifying collapses the whitespace
         * and line breaks so the text sent over the wire is shorter, while the fields and their
         * order stay the same.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetPayouts(\$body:PayoutsRequest!) {\n" +
                "  Payouts(Request: \$body) {\n" +
                "    __typename\n" +
                "    Payouts {\n" +
                "      __typename\n" +
                "      ...PayoutFragment\n" +
                "    }\n" +
                "    Total\n" +
                "  }\n" +
                "}\n" +
                "fragment PayoutFragment on Payout {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  Amount\n" +
                "  CreatedAt\n" +
                "  Orders {\n" +
                "    __typename\n" +
                "    ...OrderFragment\n" +
                "  }\n" +
                "  CreatedAt\n" +
                "  Comment\n" +
                "}\n" +
                "fragment OrderFragment on Order {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  PayablePrice\n" +
                "  Commission\n" +
                "  DeliveryStatusDisplay {\n" +
                "    __typename\n" +
                "    ...DeliveryStatusDisplayFragment\n" +
                "  }\n" +
                "  PaymentStatus\n" +
                "  CreatedAt\n" +
                "  DeliveryAddress\n" +
                "  OrderItems {\n" +
                "    __typename\n" +
                "    ID\n" +
                "    Quantity\n" +
                "  }\n" +
                "  OrderItemsGroupedByShipments {\n" +
                "    __typename\n" +
                "    ... OrderItemOrderShipmentFragment\n" +
                "  }\n" +
                "  RetryPaymentAvailable\n" +
                "}\n" +
                "fragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {\n" +
                "  __typename\n" +
                "  Key\n" +
                "  TranslatedValue\n" +
                "}\n" +
                "fragment OrderItemOrderShipmentFragment on OrderItemOrderShipment {\n" +
                "  __typename\n" +
                "  OrderItemID\n" +
                "  OrderShipmentID\n" +
                "  Variant {\n" +
                "    __typename\n" +
                "    ...VariantWithProductFragment\n" +
                "  }\n" +
                "  Price\n" +
                "  PayablePrice\n" +
                "  Discount\n" +
                "  Quantity\n" +
                "  Duration\n" +
                "  DeliveryDate\n" +
                "  Date\n" +
                "  IsSubscription\n" +
                "  DeliveryStatus\n" +
                "  TranslatedDeliveryStatus\n" +
                "  NextPaymentDate\n" +
                "  NextDelivery {\n" +
                "    __typename\n" +
                "    ...OrderShipmentFragment\n" +
                "  }\n" +
                "  NextPaymentRemainedDays\n" +
                "  IsCancelable\n" +
                "  IsPausable\n" +
                "  IsResumable\n" +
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
                "fragment OrderShipmentFragment on OrderShipment {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  DeliveryStatus\n" +
                "  TranslatedDeliveryStatus\n" +
                "  DeliveryDate\n" +
                "  DeliveryAddress\n" +
                "  Date\n" +
                "  FoodDates\n" +
                "  OrderItem {\n" +
                "    __typename\n" +
                "    ID\n" +
                "    Variant {\n" +
                "      __typename\n" +
                "      ...VariantWithProductFragment\n" +
                "    }\n" +
                "    Price\n" +
                "    PayablePrice\n" +
                "    ResellerPrice\n" +
                "    Discount\n" +
                "    Quantity\n" +
                "    Duration\n" +
                "    IsSubscription\n" +
                "    DeliveryStatus\n" +
                "    TranslatedDeliveryStatus\n" +
                "    DeliveryDate\n" +
                "    NextPaymentDate\n" +
                "    NextPaymentRemainedDays\n" +
                "    Pausable {\n" +
                "      __typename\n" +
                "      ...ResultWithReasonFragment\n" +
                "    }\n" +
                "    Resumable {\n" +
                "      __typename\n" +
                "      ...ResultWithReasonFragment\n" +
                "    }\n" +
                "    Cancelable {\n" +
                "      __typename\n" +
                "      ...ResultWithReasonFragment\n" +
                "    }\n" +
                "  }\n" +
                "  Cancelable {\n" +
                "    __typename\n" +
                "    ...ResultWithReasonFragment\n" +
                "  }\n" +
                "  Changeable {\n" +
                "    __typename\n" +
                "    ...ResultWithReasonFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ResultWithReasonFragment on ResultWithReason {\n" +
                "  __typename\n" +
                "  Result\n" +
                "  Reason\n" +
                "}")
        /**
         * Anonymous OperationName singleton shared by all instances; the returned name has to stay
         * equal to the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetPayouts"
            }
        }
    }
}
