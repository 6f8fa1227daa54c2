/*
 * Describes one GraphQL query that fetches a single Order by its FID and turns the JSON reply into
 * typed Kotlin objects. The id given at construction goes into the variables object, which lists
 * it in valueMap and writes it as the FID custom scalar. OperationRequestBodyComposer builds the
 * request from this query's operationId, queryDocument, name and variables. Replies come in
 * through the parse overloads: ByteString input is first copied into an okio Buffer, then
 * SimpleOperationResponseParser calls responseFieldMapper to build Data. Data holds the Order, and
 * its Fragments hold the OrderDetail; overloads without a ScalarTypeAdapters argument use
 * ScalarTypeAdapters.DEFAULT.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.OrderDetail
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import me.jallavo.bases.FID
import okio.ByteString

/**
 * id is the only constructor property of this data class, so two GetOrderQuery instances with the
 * same id are equal and have the same hashCode. The variables object declared in the body plays no
 * part in equals, hashCode, toString or copy, so a query for another order is made with a new
 * instance or copy(id = ...).
 */
data class GetOrderQuery(
    val id: FID
) : Query<GetOrderQuery.Data, GetOrderQuery.Data, Operation.Variables> {
    /**
     * Transient, so Java serialization skips this field. It is created once per instance when the
     * query is constructed. The anonymous object reads id from the enclosing query, and id is a
     * val, so both of its methods report the id the query was built with.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match both the $id variable declared in QUERY_DOCUMENT and the
        // "variableName" to "id" entry in Data.FIELDS that binds the OrderID argument; renaming
        // only one of the three breaks that link.
        override fun valueMap(): Map<String, Any> =
            mutableMapOf("id" to id)

        // Written as the custom scalar FID rather than as a plain string. Its JSON form therefore
        // comes from the adapter for ScalarType.FID in the ScalarTypeAdapters given to
        // composeRequestBody.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeCustom("id", ScalarType.FID, id)
            }
    }

    /**
     * Returns a fixed string. When autoPersist is true, OperationRequestBodyComposer puts it in
     * the request body as the persisted-query hash, so a server that stores queries can look the
     * document up by this value instead of reading the query text.
     */
    override fun operationId(): String =
            "d3d89584461c68f9c75464c807a351cbff59d332b6929925366155c9ee13a2f9"

    /**
     * Returns the text that was minified once in the companion object, so each call hands back the
     * same String without minifying it again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single variables object built for this instance; repeated calls get the same
     * object, not a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Builds Data from the root of the reply. Data.FIELDS[0] names the Order field and its OrderID
     * argument, and GetOrderOrderMapper.INSTANCE turns the nested JSON object into an Order.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // If readObject returns null, the !! throws a NullPointerException and no Data is built;
        // this matches the Order field being declared non-optional (false) in Data.FIELDS.
        return ResponseFieldMapper { reader ->
            val orderFieldValue = reader.readObject<Order>(Data.FIELDS[0], GetOrderOrderMapper.INSTANCE)!!
            Data(orderFieldValue)
        }
    }

    /**
     * Returns the shared OPERATION_NAME, whose text GetOrder is the same as the operation name
     * after "query" in QUERY_DOCUMENT; the two must match so that the request body's operationName
     * refers to that operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The two flags choose what goes into the body. withQueryDocument decides whether
     * QUERY_DOCUMENT is included, and autoPersist decides whether operationId is sent as a
     * persisted-query hash. So autoPersist true with withQueryDocument false gives a body that
     * names the query only by its hash. scalarTypeAdapters is passed on so the variables
     * marshaller can write id with the FID adapter.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passing this lets the composer read operationId, queryDocument, name and variables from
        // the query itself.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The other three parse overloads all lead to this one. SimpleOperationResponseParser reads
     * the JSON from source, builds Data with responseFieldMapper and the given adapters, and
     * returns it inside an Apollo Response.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, so ByteString input
     * takes the same parsing path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT instead of adapters from the caller, so custom scalars are
     * decoded only with what DEFAULT provides.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetOrderQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Calls the ByteString overload with DEFAULT adapters, and that overload copies the bytes into
     * a Buffer.
     */
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetOrderQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sets autoPersist to false and withQueryDocument to true, so this body carries the full query
     * text and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Builds the same kind of body as the overload above, with ScalarTypeAdapters.DEFAULT, so the
     * FID variable is written with whatever adapter DEFAULT holds for it.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * In Query<Data, Data, ...> the operation's data type and its wrapped type are both Data, so
     * wrapping changes nothing: the same object is returned, and null stays null.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    /**
     * Root of a parsed reply. order is non-null, so a Data instance exists only when the reply
     * contained an Order. The JvmName gives Java callers order() instead of getOrder().
     */
    data class Data(
        @get:JvmName("order")
        val order: Order
    ): Operation.Data {
        /**
         * marshaller() itself returns normally. The exception is thrown only when the returned
         * marshaller is used to write, so any code that writes this Data back through it fails
         * with UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The only entry, index 0, is what responseFieldMapper reads. It is a non-optional
             * object field named Order with no conditions. Its OrderID argument refers to a
             * variable: with id = X, the argument becomes X through the "id" key in valueMap.
             */
            @JvmField
            val FIELDS = arrayOf(
                    ResponseField.forObject(
                            "Order",
                            "Order",
                            mapOf("OrderID" to mapOf("kind" to "Variable", "variableName" to "id")),
                            false,
                            null
                    )
            )
        }
    }

    /**
     * One Order as returned by this query: its __typename string plus Fragments, which holds the
     * OrderDetail built from the OrderDetailFragment spread in QUERY_DOCUMENT.
     */
    data class Order(
        @get:JvmName("__typename")
        val __typename: String,

        @get:JvmName("fragments")
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Wraps the OrderDetail fragment so that Order keeps fragment data separate from the
         * fields it selects directly; Java callers see the getter as orderDetailFragment().
         */
        data class Fragments(
            @get:JvmName("orderDetailFragment")
            val orderDetailFragment: OrderDetail
        ) {
            companion object {
                /**
                 * A single fragment entry keyed on __typename; its conditions argument is null, so
                 * the entry sets no type condition for reading the fragment.
                 */
                @JvmField
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is initialized. The text declares $id as FID!,
         * a non-null FID that matches the non-null id property, and selects only __typename and
         * OrderDetailFragment on Order. It then defines every fragment reachable from there,
         * because a GraphQL document must define each fragment it spreads. For example,
         * OrderDetailFragment spreads OrderItemFragment, which spreads VariantWithProductFragment,
         * then productCardFragment, then FileFragment. QueryDocumentMinifier squeezes out the
         * spacing and line breaks before the text is stored.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query GetOrder(\$id:FID!) {\n" +
                    "  Order(OrderID: \$id) {\n" +
                    "    __typename\n" +
                    "    ...OrderDetailFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment OrderDetailFragment on Order {\n" +
                    "  __typename\n" +
                    "  ID\n" +
                    "  PayablePrice\n" +
                    "  PaidTotal\n" +
                    "  ShipmentPrice\n" +
                    "  DeliveryStatusDisplay {\n" +
                    "    __typename\n" +
                    "    ...DeliveryStatusDisplayFragment\n" +
                    "  }\n" +
                    "  PaymentStatus\n" +
                    "  CreatedAt\n" +
                    "  DeliveryAddress\n" +
                    "  VoucherAmount\n" +
                    "  DiscountCodeAmount\n" +
                    "  OrderItems {\n" +
                    "    __typename\n" +
                    "    ...OrderItemFragment\n" +
                    "  }\n" +
                    "  OrderItemsGroupedByShipments {\n" +
                    "    __typename\n" +
                    "    ... OrderItemOrderShipmentFragment\n" +
                    "  }\n" +
                    "  Cancelable {\n" +
                    "    __typename\n" +
                    "    ...ResultWithReasonFragment\n" +
                    "  }\n" +
                    "  Commission\n" +
                    "  ResellingPrice\n" +
                    "  ResellerNote\n" +
                    "  ShipmentDeliveryAddress {\n" +
                    "    __typename\n" +
                    "    ...AddressFragment\n" +
                    "  }\n" +
                    "  ShipmentNumber\n" +
                    "  RetryPaymentAvailable\n" +
                    "}\n" +
                    "fragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {\n" +
                    "  __typename\n" +
                    "  Key\n" +
                    "  TranslatedValue\n" +
                    "}\n" +
                    "fragment OrderItemFragment on OrderItem {\n" +
                    "  __typename\n" +
                    "  ID\n" +
                    "  Variant {\n" +
                    "    __typename\n" +
                    "    ...VariantWithProductFragment\n" +
                    "  }\n" +
                    "  Price\n" +
                    "  PayablePrice\n" +
                    "  ResellerPrice\n" +
                    "  Discount\n" +
                    "  Quantity\n" +
                    "  Duration\n" +
                    "  IsSubscription\n" +
                    "  DeliveryDate\n" +
                    "  RequestedDays\n" +
                    "  DeliveryDays\n" +
                    "  TranslatedDeliveryStatus\n" +
                    "  OrderShipments {\n" +
                    "    __typename\n" +
                    "    ...OrderShipmentFragment\n" +
                    "  }\n" +
                    "  DeliveryStatus\n" +
                    "  NextPaymentDate\n" +
                    "  NextDelivery {\n" +
                    "    __typename\n" +
                    "    ...OrderShipmentFragment\n" +
                    "  }\n" +
                    "  NextPaymentRemainedDays\n" +
                    "  Cancelable {\n" +
                    "    __typename\n" +
                    "    ...ResultWithReasonFragment\n" +
                    "  }\n" +
                    "  Pausable {\n" +
                    "    __typename\n" +
                    "    ...ResultWithReasonFragment\n" +
                    "  }\n" +
                    "  Resumable {\n" +
                    "    __typename\n" +
                    "    ...ResultWithReasonFragment\n" +
                    "  }\n" +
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
                    "fragment AddressFragment on Address {\n" +
                    "  __typename\n" +
                    "  ID\n" +
                    "  Title\n" +
                    "  Address\n" +
                    "  AddressLine2\n" +
                    "  Latitude\n" +
                    "  Longitude\n" +
                    "  PostalCode\n" +
                    "  Directions\n" +
                    "  BuildingNo\n" +
                    "  Floor\n" +
                    "  Flat\n" +
                    "  PhoneNumber\n" +
                    "  PhoneCountryCode\n" +
                    "  SecondPhoneNumber\n" +
                    "  SecondPhoneCountryCode\n" +
                    "  Note\n" +
                    "  City {\n" +
                    "    __typename\n" +
                    "    ...CityFragment\n" +
                    "  }\n" +
                    "  District {\n" +
                    "    __typename\n" +
                    "    ...DistrictFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment CityFragment on City {\n" +
                    "  __typename\n" +
                    "  ID\n" +
                    "  Name\n" +
                    "  Districts {\n" +
                    "    __typename\n" +
                    "    ...DistrictFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment DistrictFragment on District {\n" +
                    "  __typename\n" +
                    "  ID\n" +
                    "  Name\n" +
                    "}")
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetOrder"
        }
    }
}
