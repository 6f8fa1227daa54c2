/*
 * Removes every item from a cart through an Apollo GraphQL mutation and returns the resulting cart
 * as a CartResponseFragment. The optional body travels as an Input, so the variables object sends
 * it only when it is defined, and OperationRequestBodyComposer builds the request body. On the way
 * back, SimpleOperationResponseParser drives responseFieldMapper: Data.invoke reads the
 * RemoveAllItems object, RemoveAllItems.invoke reads __typename and passes the same reader to
 * Fragments.invoke, and that step hands all cart parsing to CartResponseFragment.fromResponse. The
 * companion's document, operation name and id are fixed and shared by all instances.
 */
package app.graphql

import api.request.RemoveAllItemsRequest
import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Defaults to Input.absent(), so RemoveAllItemsFromCartMutation() sends no body variable at all,
 * which the document allows because $body is declared as the nullable RemoveAllItemsRequest.
 */
public data class RemoveAllItemsFromCartMutation(
  public val body: Input<RemoveAllItemsRequest> = Input.absent()
) : Mutation<RemoveAllItemsFromCartMutation.Data, RemoveAllItemsFromCartMutation.Data, Operation.Variables>
    {
  /**
   * Skipped by Java serialization; both methods read body from the enclosing mutation on each
   * call, so valueMap and marshaller always agree on whether body is sent.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Input gives three cases: an absent input leaves the key out, a defined value puts it, and
      // a defined null puts body mapped to null, which is not the same as omitting it.
      if (body.defined) {
        put("body", body.value)
      }
    }

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (body.defined) {
        // The safe call lets a defined null reach writeObject as a null marshaller instead of
        // throwing.
        writer.writeObject("body",body.value?.marshaller())
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  public override fun variables(): Operation.Variables = variables

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Raw and wrapped data share the Data type, so the value is returned as is.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The ByteString and adapter-less overloads below delegate here, wrapping bytes in an okio
   * Buffer and using ScalarTypeAdapters.DEFAULT where no adapters are given.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveAllItemsFromCartMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveAllItemsFromCartMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RemoveAllItemsFromCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RemoveAllItemsFromCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the full document, with
   * every fragment, is sent in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public data class Data(
    public val removeAllItems: RemoveAllItems
  ) : Operation.Data {
      // Any attempt to write this response data through the marshaller throws
      // UnsupportedOperationException.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    public companion object {
      /**
       * Argument Request is bound to variable body, as in RemoveAllItems(Request: $body); the
       * field is declared non-optional.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("RemoveAllItems", "RemoveAllItems", mapOf<String, Any>(
          "Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "body")
          ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // !! throws NullPointerException if RemoveAllItems is null or missing in the response.
        val removeAllItems = reader.readObject<RemoveAllItems>(RESPONSE_FIELDS[0]) { reader ->

          RemoveAllItems.invoke(reader)

        }!!


        return Data(
            removeAllItems = removeAllItems

        )
      }
    }
  }

  public data class RemoveAllItems(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * Holds what was read through the spread on RemoveAllItems; CartResponseFragment is its only
     * member, matching the single ...CartResponseFragment in the document.
     */
    public data class Fragments(
      public val cartResponseFragment: CartResponseFragment
    ) {
      public companion object {
        /**
         * No type conditions are given, so the fragment is read whatever __typename the object
         * reports.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // Items, Info and Errors are all parsed by CartResponseFragment.fromResponse from this
          // same reader; a null result throws through !!.
          val cartResponseFragment = reader.readFragment<CartResponseFragment>(FIELDS[0]) { reader ->
            CartResponseFragment.fromResponse(reader)
          }!!

          return Fragments(
              cartResponseFragment = cartResponseFragment

          )
        }
      }
    }

    public companion object {
      // The second __typename entry stands for the fragment spread on this object.
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): RemoveAllItems {
        // Only the first RESPONSE_FIELDS entry is read here; the fragment's fields are reached
        // through Fragments.FIELDS instead.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!


        // The same reader is passed on rather than a nested one, because a fragment spread adds
        // fields to this object instead of creating a child object.
        val fragments = RemoveAllItems.Fragments.invoke(reader)

        return RemoveAllItems(
          __typename = __typename,fragments = fragments

        )
      }
    }
  }

  public companion object {
    /**
     * Every fragment reachable from ...CartResponseFragment must be defined in this string,
     * directly or through other fragments such as CartItemFragment, VariantWithProductFragment,
     * productCardFragment and FileFragment, since GraphQL rejects a document that spreads an
     * undefined fragment; deleting a definition here breaks the request even though the Kotlin
     * code never names it.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation RemoveAllItemsFromCart(${'$'}body: RemoveAllItemsRequest) {
        |  RemoveAllItems(Request: ${'$'}body) {
        |    __typename
        |    ...CartResponseFragment
        |  }
        |}
        |fragment CartResponseFragment on CartResponse {
        |  __typename
        |  Items {
        |    __typename
        |    ...CartItemFragment
        |  }
        |  Info {
        |    __typename
        |    ...CartFragment
        |  }
        |  Errors {
        |    __typename
        |    ...CartErrorFragment
        |  }
        |}
        |fragment CartItemFragment on CartItem {
        |  __typename
        |  ID
        |  CartID
        |  VariantID
        |  VariantPriceID
        |  Variant {
        |    __typename
        |    ...VariantWithProductFragment
        |  }
        |  SellingPrice
        |  DiscountAmount
        |  Quantity
        |  Source
        |  IsSubscription
        |  OrderShipments
        |  CartToken
        |  UpdatedAt
        |  CreatedAt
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
        |fragment CartFragment on Cart {
        |  __typename
        |  ID
        |  PayablePrice
        |  DiscountCodeAmount
        |  Discount {
        |    __typename
        |    ...DiscountFragment
        |  }
        |  Discounts {
        |    __typename
        |    ...DiscountFragment
        |  }
        |  DeliveryDiscount {
        |    __typename
        |    ...DiscountFragment
        |  }
        |  Message
        |  Status
        |  ZipCode
        |}
        |fragment CartErrorFragment on CartError {
        |  __typename
        |  ItemID
        |  Message
        |}
        """.trimMargin()
    )

    /**
     * Matches the operation RemoveAllItemsFromCart declared in QUERY_DOCUMENT, which differs from
     * the root field RemoveAllItems that Data reads.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "RemoveAllItemsFromCart"
    }

    /**
     * Returned by operationId() and identical for every instance, whatever body holds.
     */
    public val OPERATION_ID: String =
        "bc2c3f57372c1a8ee57f51cf5e10280f7c6988354ba372b32ade5962aba9233c"
  }
}
