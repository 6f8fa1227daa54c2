/*
 * Defines the CartSummary GraphQL mutation for the Apollo client. A CartSummaryRequest goes out as
 * the single $body variable, and the cart totals, discount flags, optional shipping discount and
 * cart errors come back as typed data classes. On the way out, composeRequestBody hands this
 * operation to OperationRequestBodyComposer, which uses QUERY_DOCUMENT, OPERATION_NAME and the
 * variables marshaller that writes body. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, and responseFieldMapper reads the CartSummary root object with
 * CartSummaryMapper. The mapper picks each field by its index in CartSummary.FIELDS and passes the
 * values by position, so that array, the constructor and the mapper must change together.
 */
package app.graphql

import api.request.CartSummaryRequest
import app.checkout.StringBuilderFactory
import app.fragments.CartErrorFragment
import app.fragments.DiscountFragment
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
 * The mutation's only state is body: equals, hashCode and toString all derive from it, so two
 * mutations built from equal requests compare equal and hash alike.
 */
class CartSummaryMutation(
  val body: CartSummaryRequest
) : Mutation<CartSummaryMutation.Data, CartSummaryMutation.Data, Operation.Variables> {
  // Operation id
  override fun operationId(): String = "811d14c385637781e33a3b1dc56c807fcd191ea69eb8e8f9a8499eba1226f9bb"

  // Query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The request is nested as an object under the name body, which matches the $body variable
        // declared in QUERY_DOCUMENT; CartSummaryRequest supplies its own marshaller for the inner
        // fields.
        writer.writeObject("body", body.marshaller())
      }
    }

    // Holds the same single entry as the marshaller, but stores the CartSummaryRequest object
    // itself rather than its written form.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("body", body)
    }
  }

  // Operation variables
  override fun variables(): Operation.Variables = variables

  // Operation name
  override fun name(): OperationName = OPERATION_NAME

  // Wraps the response data
  override fun wrapData(data: Data?): Data? = data

  // Response mapper
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // The !! throws if the response has no CartSummary object, because Data requires one; nested
    // fields are left to CartSummaryMapper.
    override fun map(responseReader: ResponseReader): Data = Data(responseReader.readObject(Data.FIELDS[0], CartSummaryMapper)!!)
  }

  // Request body

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartSummaryMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, so every parse overload ends in the BufferedSource version
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartSummaryMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
   * adapters apply only when passed in explicitly.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CartSummaryMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CartSummaryMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses false for optimistic updates and true for cacheable; the no-argument overload below
   * reaches these same flags with default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    withOptimisticUpdates: Boolean,
    cacheable: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withOptimisticUpdates, cacheable, scalarTypeAdapters)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummaryMutation) return false
    // Only body needs comparing, since the variables object is derived from it.
    return body == other.body
  }

  override fun hashCode(): Int = body.hashCode()

  override fun toString(): String = StringBuilderFactory.create("CartSummaryMutation(body=").append(body)
      .append(')').toString()

  companion object {
    // ShippingDiscount spreads DiscountFragment, which in turn spreads
    // DiscountDescriptionFragment, and CartErrors spreads CartErrorFragment, so all three fragment
    // definitions travel inside this one document string.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CartSummary(\$body: CartSummaryRequest!) {\n  CartSummary(Request: \$body) {\n    __typename\n    ShipmentCost\n    Discount\n    HasDiscount\n    HasPromotion\n    ShippingDiscount {\n      __typename\n      ...DiscountFragment\n    }\n    TotalRRPPrice\n    TotalSellingPrice\n    TotalCommission\n    OrderTotal\n    CartErrors {\n      __typename\n      ...CartErrorFragment\n    }\n  }\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name matches the one in the mutation header of QUERY_DOCUMENT.
      override fun name(): String = "CartSummary"
    }
  }

  /**
   * Only ShippingDiscount and CartErrors are nullable, matching the two fields flagged optional in
   * FIELDS; every amount is a Double.
   */
  data class CartSummary(
    val __typename: String,
    val ShipmentCost: Double,
    val Discount: Double,
    val HasDiscount: Boolean,
    val HasPromotion: Boolean,
    val ShippingDiscount: ShippingDiscount?,
    val TotalRRPPrice: Double,
    val TotalSellingPrice: Double,
    val TotalCommission: Double,
    val OrderTotal: Double,
    val CartErrors: List<CartError>?
  ) {
    override fun toString(): String = StringBuilderFactory.create("CartSummary(__typename=").append(__typename)
        .append(", shipmentCost=").append(ShipmentCost).append(", discount=").append(Discount)
        .append(", hasDiscount=").append(HasDiscount).append(", hasPromotion=").append(HasPromotion)
        .append(", shippingDiscount=").append(ShippingDiscount).append(", totalRRPPrice=").append(TotalRRPPrice)
        .append(", totalSellingPrice=").append(TotalSellingPrice).append(", totalCommission=").append(TotalCommission)
        .append(", orderTotal=").append(OrderTotal).append(", cartErrors=").append(CartErrors).append(')')
        .toString()

    companion object {
      // The order here fixes the indices that CartSummaryMapper uses: 0 is __typename, 1 to 4 are
      // ShipmentCost through HasPromotion, 5 is ShippingDiscount, 6 to 9 are TotalRRPPrice through
      // OrderTotal, and 10 is CartErrors. The fourth argument flags a field as optional, and only
      // indices 5 and 10 set it to true.
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forDouble("ShipmentCost", "ShipmentCost", null, false, null),
          ResponseField.forDouble("Discount", "Discount", null, false, null), ResponseField.forBoolean("HasDiscount", "HasDiscount", null, false, null), ResponseField.forBoolean("HasPromotion", "HasPromotion", null, false, null), ResponseField.forObject("ShippingDiscount", "ShippingDiscount", null, true,
          null), ResponseField.forDouble("TotalRRPPrice", "TotalRRPPrice", null, false, null), ResponseField.forDouble("TotalSellingPrice", "TotalSellingPrice", null, false, null), ResponseField.forDouble("TotalCommission", "TotalCommission", null, false, null), ResponseField.forDouble("OrderTotal", "OrderTotal", null, false, null),
          ResponseField.forList("CartErrors", "CartErrors", null, true, null))
    }
  }

  data class Data(
    val CartSummary: CartSummary
  ) : Operation.Data {
      /**
       * Writing the response back out is not supported, so invoking this marshaller throws
       * UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun toString(): String = StringBuilderFactory.create("Data(cartSummary=").append(CartSummary).append(')')
        .toString()

    companion object {
      val FIELDS: Array<ResponseField> = run {
        // This map tells Apollo that the Request argument takes its value from the variable named
        // body, mirroring CartSummary(Request: $body) in the document.
        val mapOf = mapOf(Pair("kind", "Variable"), Pair("variableName", "body"))
        arrayOf(ResponseField.forObject("CartSummary", "CartSummary", mapOf(Pair("Request", mapOf)), false,
            emptyList()))
      }
    }
  }

  /** Reads the CartSummary object in FIELDS order; ShippingDiscount and CartErrors may be absent. */
  object CartSummaryMapper : (ResponseReader) -> CartSummary {
    /**
     * The required __typename and Boolean fields are read with !!, so a missing value stops the
     * whole mapping. For CartErrors, readList yields nullable entries, and ?.map { it!! } turns
     * them into a List<CartError>: a null list stays null, and a null entry throws. Each nested
     * object is rebuilt from its __typename plus the fragment read through its
     * Fragments.FIELDS[0].
     */
    override fun invoke(reader: ResponseReader) = CartSummary(
        reader.readString(CartSummary.FIELDS[0])!!,
        reader.requireDouble(CartSummary.FIELDS[1]),
        reader.requireDouble(CartSummary.FIELDS[2]),
        reader.readBoolean(CartSummary.FIELDS[3])!!,
        reader.readBoolean(CartSummary.FIELDS[4])!!,
        reader.readObject(CartSummary.FIELDS[5]) { r ->
          ShippingDiscount(r.readString(ShippingDiscount.FIELDS[0])!!,
              ShippingDiscount.Fragments(r.readFragment(ShippingDiscount.Fragments.FIELDS[0]) { DiscountFragment(it) }!!))
        },
        reader.requireDouble(CartSummary.FIELDS[6]),
        reader.requireDouble(CartSummary.FIELDS[7]),
        reader.requireDouble(CartSummary.FIELDS[8]),
        reader.requireDouble(CartSummary.FIELDS[9]),
        reader.readList(CartSummary.FIELDS[10]) { item ->
          item.readObject { r ->
            CartError(r.readString(CartError.FIELDS[0])!!,
                CartError.Fragments(r.readFragment(CartError.Fragments.FIELDS[0]) { CartErrorFragment.fromReader(it) }!!))
          }
        }?.map { it!! }
    )
  }

  /**
   * Pairs the ShippingDiscount object's __typename with the DiscountFragment read from the same
   * object.
   */
  data class ShippingDiscount(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("ShippingDiscount(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      // CartSummaryMapper reads only index 0 of this array, the __typename.
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val discountFragment: DiscountFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(discountFragment=").append(discountFragment)
          .append(')').toString()

      companion object {
        // This is a fragment field keyed on __typename; readFragment passes the object's reader to
        // the DiscountFragment constructor, which reads the fragment's own fields.
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))
      }
    }
  }

  /**
   * Pairs the __typename of one cart error with its CartErrorFragment.
   */
  data class CartError(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("CartError(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val cartErrorFragment: CartErrorFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(cartErrorFragment=").append(cartErrorFragment)
          .append(')').toString()

      companion object {
        // Follows the same fragment pattern as ShippingDiscount, but here the reader feeds
        // CartErrorFragment.fromReader.
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))
      }
    }
  }
}
