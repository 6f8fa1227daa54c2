/*
 * Defines an Apollo query that sends one UpcomingProfitsOrdersListRequest as the body variable and
 * returns a list of orders with a total. composeRequestBody serializes the operation through
 * OperationRequestBodyComposer, using the variables marshaller and QUERY_DOCUMENT, and every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper. That mapper
 * reads the UpcomingProfitsOrders root with UpcomingProfitsOrdersMapper, which reads each Orders
 * element with OrderMapper, which hands the object to OrderFragment. The FIELDS arrays in the
 * nested classes are shared with those mappers, which read them by index, so their order is part
 * of the parsing contract.
 */
package app.graphql

import api.request.UpcomingProfitsOrdersListRequest
import app.fragments.OrderFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import kotlin.jvm.Transient
import okio.ByteString

/**
 * As a data class, two queries with equal bodies compare equal; body is the only input and feeds
 * both the marshaller and the value map below.
 */
data class GetUpcomingProfitsQuery(
  val body: UpcomingProfitsOrdersListRequest,
) : Query<GetUpcomingProfitsQuery.Data, GetUpcomingProfitsQuery.Data, Operation.Variables> {
  /**
   * Marked Transient so Java serialization of the query skips this anonymous object; it reads body
   * from the enclosing instance whenever it is called.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the request under the key body, which must match the body variable declared in
    // QUERY_DOCUMENT and referenced by Data.FIELDS; renaming only one side breaks the request.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("body", this@GetUpcomingProfitsQuery.body.marshaller())
    }

    // Exposes the raw request object rather than its marshalled form, so valueMap consumers see
    // the UpcomingProfitsOrdersListRequest instance itself.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("body", body)
    }
  }

  /**
   * A fixed identifier string returned unchanged; it is not computed from QUERY_DOCUMENT here, so
   * editing the document does not change it.
   */
  override fun operationId(): String =
      "a199b682d096230d25f7dd86dea47325691d9d9d696990c5488fdae68836188f"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object on every call instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Reads the single root field Data.FIELDS[0]; if the server returns it as null, !! throws
   * NullPointerException during parsing instead of producing a Data with a missing value.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(
      upcomingProfitsOrders = responseReader.readObject(Data.FIELDS[0], UpcomingProfitsOrdersMapper)!!
    )
  }

  /**
   * No wrapping is needed because the query's data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION

  /**
   * The flags are passed through unchanged; the no-argument and adapter-only overloads below fix
   * them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * All parse overloads funnel into this one: ByteString inputs are written into an okio Buffer
   * first, and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUpcomingProfitsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUpcomingProfitsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetUpcomingProfitsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetUpcomingProfitsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the composed body carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Root result holding the one required field; it is only produced by responseFieldMapper and is
   * not written back.
   */
  data class Data(
    val upcomingProfitsOrders: UpcomingProfitsOrders,
  ) : Operation.Data {
      // Returning the marshaller succeeds, but running it throws UnsupportedOperationException, so
      // any caller that invokes it to write this data back gets that exception.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The Request argument is a map marking a variable reference named body, matching the
       * argument in QUERY_DOCUMENT; optional false agrees with the !! in responseFieldMapper,
       * which reads index 0.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "UpcomingProfitsOrders",
          fieldName = "UpcomingProfitsOrders",
          arguments = mapOf<String, Any?>(
            "Request" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "body",
            ),
          ),
          optional = false,
          conditions = listOf(),
        ),
      )
    }
  }

  /**
   * Orders holds the returned Order objects, and total is a separate integer from the Total field,
   * so nothing here makes it equal orders.size.
   */
  data class UpcomingProfitsOrders(
    val __typename: String,
    val orders: List<Order>,
    val total: Int,
  ) {
    companion object {
      /**
       * UpcomingProfitsOrdersMapper reads these by position: 0 is __typename, 1 the Orders list, 2
       * Total; response names are capitalized to match the field names in QUERY_DOCUMENT, and
       * inserting or reordering entries shifts what each index reads.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = listOf()
        ),
        ResponseField.forList(
          responseName = "Orders",
          fieldName = "Orders",
          arguments = null,
          optional = false,
          conditions = listOf()
        ),
        ResponseField.forInt(
          responseName = "Total",
          fieldName = "Total",
          arguments = null,
          optional = false,
          conditions = listOf()
        )
      )
    }
  }

  /**
   * One order as parsed by OrderMapper: the typename plus the full OrderFragment read from the
   * same response object.
   */
  data class Order(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * Holds the fragment read from the order object; OrderMapper reads it through FIELDS[0] and
     * fails with !! if the reader returns null.
     */
    data class Fragments(
      val orderFragment: OrderFragment,
    ) {
      companion object {
        /**
         * A fragment field keyed on __typename with an empty condition list; OrderMapper passes it
         * to readFragment to build the OrderFragment from the order object.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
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
       * OrderMapper reads only index 0, the __typename string.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = listOf()
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = listOf()
        )
      )
    }
  }

  companion object {
    /**
     * Built once when the companion loads: trimMargin removes the indentation and leading bar from
     * each line, the ${'$'} templates produce a literal dollar sign for the GraphQL variable, and
     * the minifier compacts whitespace. Every fragment spread here, directly or through other
     * fragments, has its definition in the same string, because GraphQL resolves spreads only
     * within the document being sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUpcomingProfits(${'$'}body: UpcomingProfitsOrdersListRequest!) {
        |  UpcomingProfitsOrders(Request: ${'$'}body) {
        |    __typename
        |    Orders {
        |      __typename
        |      ...OrderFragment
        |    }
        |    Total
        |  }
        |}
        |fragment OrderFragment on Order {
        |  __typename
        |  ID
        |  PayablePrice
        |  Commission
        |  DeliveryStatusDisplay {
        |    __typename
        |    ...DeliveryStatusDisplayFragment
        |  }
        |  PaymentStatus
        |  CreatedAt
        |  DeliveryAddress
        |  OrderItems {
        |    __typename
        |    ID
        |    Quantity
        |  }
        |  OrderItemsGroupedByShipments {
        |    __typename
        |    ... OrderItemOrderShipmentFragment
        |  }
        |  RetryPaymentAvailable
        |}
        |fragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {
        |  __typename
        |  Key
        |  TranslatedValue
        |}
        |fragment OrderItemOrderShipmentFragment on OrderItemOrderShipment {
        |  __typename
        |  OrderItemID
        |  OrderShipmentID
        |  Variant {
        |    __typename
        |    ...VariantWithProductFragment
        |  }
        |  Price
        |  PayablePrice
        |  Discount
        |  Quantity
        |  Duration
        |  DeliveryDate
        |  Date
        |  IsSubscription
        |  DeliveryStatus
        |  TranslatedDeliveryStatus
        |  NextPaymentDate
        |  NextDelivery {
        |    __typename
        |    ...OrderShipmentFragment
        |  }
        |  NextPaymentRemainedDays
        |  IsCancelable
        |  IsPausable
        |  IsResumable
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
        """.trimMargin()
    )

    /**
     * Its name matches the query name in QUERY_DOCUMENT and is what name() returns for this
     * operation.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetUpcomingProfits"
    }
  }
}
