/*
 * Wraps one OrderListRequest as the Apollo query GetOrders, builds the request body from it and
 * parses the server's JSON reply into typed Data. On the way out, the variables object writes the
 * request under the name body, and OperationRequestBodyComposer joins it with QUERY_DOCUMENT,
 * OPERATION_NAME and OPERATION_ID. On the way back, SimpleOperationResponseParser uses
 * ResponseMapper, which walks Data, Orders and Order by fixed positions in each type's FIELDS
 * array. Those arrays, the mapper and the document must therefore list the same fields in the same
 * order. Each order's own fields are left to OrderFragment, which is built from a fragment reader.
 */
package app.graphql

import app.fragments.OrderFragment
import api.request.OrderListRequest
import api.request.OrderListRequestWriter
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
 * As a data class, equality and hashCode come from body alone, since variables is declared in the
 * class body and not in the constructor.
 */
data class GetOrdersQuery(
  @kotlin.jvm.JvmField
  val body: OrderListRequest
) : Query<GetOrdersQuery.Data, GetOrdersQuery.Data, Operation.Variables> {
  @kotlin.jvm.Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The key body must match the $body variable declared in QUERY_DOCUMENT;
          // OrderListRequestWriter is what writes the request's own fields.
          writer.writeObject("body", OrderListRequestWriter(this@GetOrdersQuery.body))
        }
      }
    }

    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // Unlike marshaller, this exposes the raw OrderListRequest object under the same key, not
      // its written form.
      result["body"] = this@GetOrdersQuery.body
      return result
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The caller chooses both flags: with autoPersistQueries the composer also sends OPERATION_ID,
   * and withQueryDocument controls whether the QUERY_DOCUMENT text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrdersQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer, so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrdersQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one fill in ScalarTypeAdapters.DEFAULT, so custom scalar mappings
   * apply only when they are passed explicitly.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetOrdersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetOrdersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to the plain request form: no persisted-query identifier and the full document text. The
   * no-argument overload below adds the default scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a new mapper on each call; ResponseMapper has no fields, so it holds no state between
   * replies.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type (the second type parameter), so it is returned as is, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the reply: the single Orders object returned for the request.
   */
  data class Data(
    @kotlin.jvm.JvmField
    val orders: Orders
  ) : Operation.Data {
      /**
       * Writing this data back through the returned marshaller always throws
       * UnsupportedOperationException; this type is only read.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * Response name and field name are both Orders, and the argument map binds the Request
       * argument to the body variable, mirroring Orders(Request: $body) in QUERY_DOCUMENT. The
       * false marks the field as non-optional.
       */
      @kotlin.jvm.JvmField
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("Orders", "Orders",
          mapOf<String, Any>("Request" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "body")), false, null))
    }
  }

  /**
   * One result set: its __typename, the order list and Total, which ResponseMapper reads at FIELDS
   * indexes 0, 1 and 2.
   */
  data class Orders(
    @kotlin.jvm.JvmField
    val __typename: String,
    @kotlin.jvm.JvmField
    val orders: List<Order?>,
    @kotlin.jvm.JvmField
    val total: Int
  ) {
    companion object {
      /**
       * Position matters. ResponseMapper reads index 0 as __typename, 1 as the Orders list and 2
       * as Total, so reordering this array without changing the mapper mixes the fields up.
       */
      @kotlin.jvm.JvmField
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null)
          , ResponseField.forList("Orders", "Orders", null, false, null)
          , ResponseField.forInt("Total", "Total", null, false, null)
          )
    }
  }

  /**
   * An order entry keeps only its __typename; all other order data sits in
   * fragments.orderFragment.
   */
  data class Order(
    @kotlin.jvm.JvmField
    val __typename: String,
    @kotlin.jvm.JvmField
    val fragments: Fragments
  ) {
    companion object {
      /**
       * ResponseMapper reads only index 0 of this array.
       */
      @kotlin.jvm.JvmField
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Holds the OrderFragment built from the same JSON object as the enclosing Order.
     */
    data class Fragments(
      @kotlin.jvm.JvmField
      val orderFragment: OrderFragment
    ) {
      companion object {
        /**
         * A fragment field keyed on __typename. readFragment hands its reader to the OrderFragment
         * constructor, so OrderFragment decides which of the fragment's fields are read.
         */
        @kotlin.jvm.JvmField
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * One nested expression: readObject for Orders, then readList, whose per-item callback reads
     * each element as an Order together with its fragment. A missing or null __typename, list,
     * Total or fragment ends in an exception rather than Data, so a reply like
     * {"Orders":{"__typename":"X","Orders":[],"Total":null}} fails. An empty list still maps to an
     * empty orders list.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
      responseReader.readObject<Orders>(Data.FIELDS[0]) { r -> Orders(r.readString(Orders.FIELDS[0])!!, r.readList(Orders.FIELDS[1]) { it.readObject { o -> Order(o.readString(Order.FIELDS[0])!!, Order.Fragments(o.readFragment(Order.Fragments.FIELDS[0]) { OrderFragment(it) }!!)) } }!!, r.readInt(Orders.FIELDS[2])!!) }!!
    )
  }

  companion object {
    /**
     * Returned by operationId(). OperationRequestBodyComposer sends it only when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String = "a19a2a342134dd19b2489ba313d7340040499f31aa3751f54ff0220a6dd0c2a7"

    /**
     * Minified once, when the companion object initializes. Its top-level selection must match the
     * FIELDS arrays above: Orders(Request: $body) with __typename, Orders and Total. The other
     * fragments are defined here because OrderFragment's selections spread them, and GraphQL
     * requires every spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetOrders(\$body: OrderListRequest!) {\n" +
        "  Orders(Request: \$body) {\n" +
        "    __typename\n" +
        "    Orders {\n" +
        "      __typename\n" +
        "      ...OrderFragment\n" +
        "    }\n" +
        "    Total\n" +
        "  }\n" +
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
     * The name GetOrders matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetOrders"
    }
  }
}
