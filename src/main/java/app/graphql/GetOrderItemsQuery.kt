/*
 * Sends an order-items request as a GraphQL query and turns the JSON response into typed Kotlin
 * objects. A GetOrderItemsQuery instance carries the request body, exposes it to Apollo as the
 * single variable "body", and supplies the query text, operation name and identifier. To build the
 * request, Apollo composes a body from the query document and these variables. On the way back,
 * DataMapper reads the top-level "OrderItems" field into Data, and nested types describe their
 * fields through RESPONSE_FIELDS arrays. The classes hold no shared mutable state; each query
 * instance is immutable once built.
 */
package app.graphql

import api.request.OrderItemListRequest
import api.request.OrderListWriter
import app.fragments.OrderItemFragment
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

/**
 * Only body is a constructor property, so equality, hashCode and copy of the data class depend on
 * the request alone. The variables object and the companion constants play no part in them.
 */
data class GetOrderItemsQuery(
    val body: OrderItemListRequest,
) : Query<GetOrderItemsQuery.Data, GetOrderItemsQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here, and SimpleOperationResponseParser does the actual JSON
     * reading with this operation's mapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderItemsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderItemsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar needs the two-argument overloads to
     * get a non-default adapter.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetOrderItemsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetOrderItemsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two flags are forwarded unchanged to the composer, here as false then true. The
     * no-argument overload below and this one therefore produce the same body for the same
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call holding one entry, "body", which points at the same
        // request object the query holds.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["body"] = this@GetOrderItemsQuery.body
        }

        // Writes the request body as the "body" input variable.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The request is passed through OrderListWriter rather than written field by field
                // here. The key "body" must match the $body variable declared in the query text,
                // or the server cannot bind it.
                writer.writeObject("body", OrderListWriter(this@GetOrderItemsQuery.body))
            }
        }
    }

    /**
     * Returns the shared companion constant, whose name "GetOrderItems" matches the operation name
     * in the query document.
     */
    override fun name(): OperationName = operation

    /**
     * Same composer call as the overloads above, but the caller picks both flags instead of
     * receiving the fixed false and true.
     */
    override fun composeRequestBody(
        isCacheable: Boolean,
        isOptimistic: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, isCacheable, isOptimistic, scalarTypeAdapters)

    /**
     * A new DataMapper is returned on each call. The mapper keeps no state, so this is harmless.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun queryDocument(): String = query

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A fixed identifier string. It does not depend on body, so every instance returns the same
     * value.
     */
    override fun operationId(): String = "53154f9d532b240aa87d8f1d8531dbc115d18e6ba6f6979bf33f36d386bd8c43"

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the first and only top-level field, "OrderItems", with OrderItemsConnectionMapper.
         * The !! throws a NullPointerException if the reader returns null for it, which matches
         * the field being declared non-optional.
         */
        override fun map(reader: ResponseReader): Data =
            Data(reader.readObject(Data.RESPONSE_FIELDS[0], OrderItemsConnectionMapper())!!)
    }

    companion object {
        /**
         * The query text is minified once, when the companion is initialised, and shared by all
         * instances. It declares one required variable, $body, and requests the OrderItems list
         * with its fragment tree plus Total.
         */
        val query =
            QueryDocumentMinifier.minify("query GetOrderItems(\$body: OrderItemListRequest!) {\n  OrderItems(Request: \$body) {\n    __typename\n    OrderItems {\n      __typename\n      ...OrderItemFragment\n    }\n    Total\n  }\n}\nfragment OrderItemFragment on OrderItem {\n  __typename\n  ID\n  Variant {\n    __typename\n    ...VariantWithProductFragment\n  }\n  Price\n  PayablePrice\n  ResellerPrice\n  Discount\n  Quantity\n  Duration\n  IsSubscription\n  DeliveryDate\n  RequestedDays\n  DeliveryDays\n  TranslatedDeliveryStatus\n  OrderShipments {\n    __typename\n    ...OrderShipmentFragment\n  }\n  DeliveryStatus\n  NextPaymentDate\n  NextDelivery {\n    __typename\n    ...OrderShipmentFragment\n  }\n  NextPaymentRemainedDays\n  Cancelable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n  Pausable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n  Resumable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n}\nfragment VariantWithProductFragment on Variant {\n  __typename\n  ID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Product {\n    __typename\n    ...productCardFragment\n  }\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  InventoryIsLow\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}\nfragment OrderShipmentFragment on OrderShipment {\n  __typename\n  ID\n  DeliveryStatus\n  TranslatedDeliveryStatus\n  DeliveryDate\n  DeliveryAddress\n  Date\n  FoodDates\n  OrderItem {\n    __typename\n    ID\n    Variant {\n      __typename\n      ...VariantWithProductFragment\n    }\n    Price\n    PayablePrice\n    ResellerPrice\n    Discount\n    Quantity\n    Duration\n    IsSubscription\n    DeliveryStatus\n    TranslatedDeliveryStatus\n    DeliveryDate\n    NextPaymentDate\n    NextPaymentRemainedDays\n    Pausable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n    Resumable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n    Cancelable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n  }\n  Cancelable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n  Changeable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n}\nfragment ResultWithReasonFragment on ResultWithReason {\n  __typename\n  Result\n  Reason\n}")
        val operation = object : OperationName {
            override fun name(): String = "GetOrderItems"
        }
    }

    data class Data(
        val orderItems: OrderItemsConnection,
    ) : Operation.Data {
        /**
         * Data can only be read, never marshalled back. Any attempt to write it throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The single entry links the response key "OrderItems" to the argument Request, whose
             * value is taken from the variable named "body". At read time this ties the field back
             * to the same variable the marshaller writes.
             */
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("OrderItems",
                    "OrderItems",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    listOf())
            )
        }
    }

    /**
     * orderItems may hold null elements, but the list itself and total are non-null. This matches
     * the three fields being declared non-optional below.
     */
    data class OrderItemsConnection(
        val typename: String,
        val orderItems: List<OrderItem?>,
        val total: Int,
    ) {
        /**
         * Labels the output "OrderItems" rather than the class name, which data classes use by
         * default.
         */
        override fun toString(): String =
            "OrderItems(__typename=$typename, orderItems=$orderItems, total=$total)"

        companion object {
            /**
             * The entries follow the constructor order, __typename, OrderItems and Total. A mapper
             * that reads by index depends on this order.
             */
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "OrderItems",
                    "OrderItems",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "Total",
                    "Total",
                    null,
                    false,
                    null
                )
            )
        }
    }

    /**
     * The item's own data lives in fragments; typename is the only field read directly at this
     * level.
     */
    data class OrderItem(
        val typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String = "OrderItem(__typename=$typename, fragments=$fragments)"

        companion object {
            /**
             * Both entries are plain string fields keyed on __typename with empty argument maps
             * and no conditions.
             */
            val FRAGMENT_DEFINITIONS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )
        }

        /**
         * Holds the item data parsed through OrderItemFragment, so callers work with that shared
         * fragment type rather than a type specific to this query.
         */
        data class Fragments(
            val orderItemFragment: OrderItemFragment,
        ) {
            companion object {
                /**
                 * A fragment field keyed on __typename with no type conditions. The fragment
                 * reader is driven by the item's typename rather than by a separate JSON field.
                 */
                val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        listOf())
                )
            }
        }
    }
}
