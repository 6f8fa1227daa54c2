/*
 * Defines the Apollo query that fetches upcoming delivery order shipments for a
 * DeliveryOrderShipmentListRequest. The request body reaches the wire through the variables
 * object, both as a value map and as a marshaller that writes it under "body", which matches the
 * $body variable in QUERY_DOCUMENT. Outgoing requests are built by OperationRequestBodyComposer.
 * Responses are parsed by SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data from the positional FIELDS arrays of the nested classes. The overloads that take no
 * adapters fall back to ScalarTypeAdapters.DEFAULT.
 */
package app.graphql

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import api.request.DeliveryOrderShipmentListRequest
import app.fragments.OrderShipmentFragment

/**
 * Because this is a data class, equality, hashing and copy depend only on body; the derived
 * variables object plays no part.
 */
data class GetNextDeliveryOrderShipmentsQuery(
    val body: DeliveryOrderShipmentListRequest,
) : Query<GetNextDeliveryOrderShipmentsQuery.Data, GetNextDeliveryOrderShipmentsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, so changes a caller makes to the result do not reach
        // the query.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["body"] = body
        }

        // The name "body" must match the $body variable declared in the query document, or the
        // server receives an undeclared variable.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", body.toWriter())
            }
        }
    }

    /**
     * Returns the shared companion instance, so every query of this type reports the same
     * operation name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags are passed through unchanged. OperationRequestBodyComposer decides whether operationId,
     * queryDocument or both go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Main parse path: the other parse overloads funnel into this one, and the parser maps fields
     * through responseFieldMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetNextDeliveryOrderShipmentsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetNextDeliveryOrderShipmentsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default adapters, so custom scalars get no app-specific adapter on this path.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetNextDeliveryOrderShipmentsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains to the ByteString overload above with the default adapters.
     */
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetNextDeliveryOrderShipmentsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full document rather than relying on a persisted ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Chains to the overload above, which means the default adapters and the full query document.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The root object is declared non-optional, so `!!` turns a null NextDeliveryOrderShipments
     * into a NullPointerException instead of producing Data with a missing root.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader.readObject(Data.FIELDS[0], ShippingDateMapper)!!)
    }

    /**
     * The composer uses this value as the operation identifier when persisted queries are
     * requested.
     */
    override fun operationId(): String = "6298a31920299ada829f8b0794a4a804ab689fa65091d7495ed564d2d4b7b843"

    /**
     * Returns the minified document built once in the companion object.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same variables instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped result type, so it passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Shows only body, because body is the only constructor property.
     */
    override fun toString(): String = "GetNextDeliveyOrderShipmentsQuery(body=$body)"

    companion object {
        /**
         * This string is sent as the operation name and matches the name declared in the query
         * text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetNextDeliveyOrderShipments"
        }
        /**
         * trimMargin strips everything up to each "|", and minify then compacts the text once at
         * class initialization. The document declares a non-null $body, selects the shipment list
         * and Total, and defines every fragment it spreads so the server can resolve them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetNextDeliveyOrderShipments(${'$'}body: DeliveryOrderShipmentListRequest!) {
      |  NextDeliveryOrderShipments(Request: ${'$'}body) {
      |    __typename
      |    NextDeliveryOrderShipments {
      |      __typename
      |      ...OrderShipmentFragment
      |    }
      |    Total
      |  }
      |}
      |fragment OrderShipmentFragment on OrderShipment {
      |  __typename
      |  ID
      |  DeliveryStatus
      |  TranslatedDeliveryStatus
      |  DeliveryDate
      |  DeliveryAddress
      |  Date
      |  FoodDates
      |  OrderItem {
      |    __typename
      |    ID
      |    Variant {
      |      __typename
      |      ...VariantWithProductFragment
      |    }
      |    Price
      |    PayablePrice
      |    ResellerPrice
      |    Discount
      |    Quantity
      |    Duration
      |    IsSubscription
      |    DeliveryStatus
      |    TranslatedDeliveryStatus
      |    DeliveryDate
      |    NextPaymentDate
      |    NextPaymentRemainedDays
      |    Pausable {
      |      __typename
      |      ...ResultWithReasonFragment
      |    }
      |    Resumable {
      |      __typename
      |      ...ResultWithReasonFragment
      |    }
      |    Cancelable {
      |      __typename
      |      ...ResultWithReasonFragment
      |    }
      |  }
      |  Cancelable {
      |    __typename
      |    ...ResultWithReasonFragment
      |  }
      |  Changeable {
      |    __typename
      |    ...ResultWithReasonFragment
      |  }
      |}
      |fragment ResultWithReasonFragment on ResultWithReason {
      |  __typename
      |  Result
      |  Reason
      |}
      |fragment VariantWithProductFragment on Variant {
      |  __typename
      |  ID
      |  AttributesValues {
      |    __typename
      |    ...AttributeValueFragment
      |  }
      |  Product {
      |    __typename
      |    ...productCardFragment
      |  }
      |  VariantPrices {
      |    __typename
      |    ...VariantPriceFragment
      |  }
      |  InventoryIsLow
      |}
      |fragment AttributeValueFragment on AttributeValue {
      |  __typename
      |  ID
      |  Value
      |  Sort
      |  AttributeID
      |  IsVariationAttributeValue
      |  Attribute {
      |    __typename
      |    ID
      |    Name
      |    DisplayName
      |    InputType
      |    AttributeType
      |    HasThumbnail
      |  }
      |}
      |fragment productCardFragment on Product {
      |  __typename
      |  ID
      |  Type
      |  Name
      |  StatusEnum
      |  Likes
      |  Images {
      |    __typename
      |    ...FileFragment
      |  }
      |  GeneralImages {
      |    __typename
      |    ...FileFragment
      |  }
      |  AttributeValueImages {
      |    __typename
      |    ...AttributeValueImageFragment
      |  }
      |  DefaultVariant {
      |    __typename
      |    ...VariantFragment
      |  }
      |  Variants {
      |    __typename
      |    ...VariantFragment
      |  }
      |  Commission
      |  SingleShipping
      |  Description
      |  PlainDescription
      |  DiscountedSellingPrice
      |  DiscountPercentage
      |  SellingPrice
      |  CategoryID
      |  RRPPrice
      |  ReviewsSummary {
      |    __typename
      |    ...ReviewsSummaryFragment
      |  }
      |  IsBookmarked
      |}
      |fragment FileFragment on File {
      |  __typename
      |  ID
      |  URL
      |  Category
      |  IDType
      |  Meta
      |}
      |fragment AttributeValueImageFragment on AttributeValueImage {
      |  __typename
      |  Key
      |  Images {
      |    __typename
      |    ...FileFragment
      |  }
      |}
      |fragment VariantFragment on Variant {
      |  __typename
      |  ID
      |  VariantPrices {
      |    __typename
      |    ...VariantPriceFragment
      |  }
      |  AttributesValues {
      |    __typename
      |    ...AttributeValueFragment
      |  }
      |  InventoryIsLow
      |}
      |fragment VariantPriceFragment on VariantPrice {
      |  __typename
      |  ID
      |  Type
      |  VariantID
      |  SellingPrice
      |  RRPPrice
      |  BasePrice
      |  Commission
      |  MinResellingPrice
      |  MaxResellingPrice
      |  DiscountPercentage
      |  DiscountedSellingPrice
      |  Discounts {
      |    __typename
      |    ...DiscountRuleFragment
      |  }
      |  Promotion {
      |    __typename
      |    ...DiscountFragment
      |  }
      |}
      |fragment DiscountRuleFragment on VariantPriceDiscount {
      |  __typename
      |  ID
      |  StartCount
      |  CountType
      |  DiscountType
      |  StartCount
      |  DiscountAmount
      |  EndCount
      |  Description {
      |    __typename
      |    ...DiscountDescriptionFragment
      |  }
      |}
      |fragment DiscountDescriptionFragment on DiscountDescription {
      |  __typename
      |  Parameters
      |  Template
      |}
      |fragment DiscountFragment on Discount {
      |  __typename
      |  ID
      |  Name
      |  Description {
      |    __typename
      |    ...DiscountDescriptionFragment
      |  }
      |  Type
      |  PublicCode {
      |    __typename
      |    ID
      |    Code
      |  }
      |  Amount
      |  IsFlash
      |  IsPromotion
      |  EndDate
      |}
      |fragment ReviewsSummaryFragment on ReviewsSummary {
      |  __typename
      |  Total
      |  Stars
      |}
    """.trimMargin())
    }

    /**
     * Root response object; it holds the single NextDeliveryOrderShipments selection.
     */
    data class Data(val nextDeliveryOrderShipments: app.graphql.GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments) :
        Operation.Data {
        /**
         * Any attempt to write this data back through its marshaller throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        /**
         * Field definitions read by responseFieldMapper.
         */
        companion object {
            /**
             * The argument map binds the Request argument to the operation variable "body"; the
             * false flag marks the field as non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("NextDeliveryOrderShipments",
                    "NextDeliveryOrderShipments",
                    mapOf<String, Any>(
                        Pair("Request", mapOf<String, Any>(
                            Pair("kind", "Variable"),
                            Pair("variableName", "body"))
                        )),
                    false,
                    listOf())
            )
        }
    }

    /**
     * The list and its elements are nullable, while __typename and total must be present.
     */
    data class NextDeliveryOrderShipments(
        val `__typename`: String,
        val nextDeliveryOrderShipments: List<NextDeliveryOrderShipment?>?,
        val total: Int,
    ) {
        companion object {
            /**
             * Entries are read by position, so the order __typename, list, Total must match the
             * order of the reads that use these definitions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forList("NextDeliveryOrderShipments",
                    "NextDeliveryOrderShipments",
                    null,
                    false,
                    null),
                ResponseField.forInt("Total", "Total", null, false, null)
            )
        }
    }

    /**
     * One shipment entry: its typename plus the fragment data spread into it.
     */
    data class NextDeliveryOrderShipment(
        val `__typename`: String,
        val fragments: Fragments,
    ) {
        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                    ResponseField.forString("__typename",
                        "__typename",
                        null,
                        false,
                        null))
        }

        /**
         * Holds the shipment data read through OrderShipmentFragment.
         */
        data class Fragments(
            val orderShipmentFragment: OrderShipmentFragment,
        ) {
            companion object {
                /**
                 * A fragment field with an empty condition list carries no type condition, so the
                 * fragment is read whatever the __typename.
                 */
                val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList()))
            }
        }
    }
}
