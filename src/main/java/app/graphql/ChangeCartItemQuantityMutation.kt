/*
 * Describes the ChangeCartItemQuantity mutation for the Apollo runtime. It holds an optional
 * request input, writes it as the body variable, and carries the mutation text together with every
 * fragment that text spreads. Sending hands the whole operation to OperationRequestBodyComposer.
 * Every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to
 * read the ChangeItemQuantity object through ChangeItemQuantityReader and the CartResponseFragment
 * parser. All constants live in the companion, so every instance shares the same name, id and
 * document.
 */
package app.graphql

import app.fragments.CartResponseFragment
import api.request.CartItemRequestWriter2
import api.request.ChangeItemQuantityRequest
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
 * body defaults to Input.absent(), which is not the same as a defined Input holding null: an
 * absent input leaves the variable out of the request, while a defined null sends it as an
 * explicit null.
 */
data class ChangeCartItemQuantityMutation(
  val body: Input<ChangeItemQuantityRequest?> = Input.absent()
) : Mutation<ChangeCartItemQuantityMutation.Data,
    ChangeCartItemQuantityMutation.Data, Operation.Variables> {
  @Transient
  private val __req:Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        val input = this@ChangeCartItemQuantityMutation.body
        // Skipping the write for an absent input leaves the key out entirely. For example, the
        // default ChangeCartItemQuantityMutation() yields variables {}, while a defined null
        // yields {"body": null}.
        if (input.defined) {
          val request = input.value
          // A non-null request is wrapped in CartItemRequestWriter2, which writeObject accepts as
          // the marshaller for a nested object. A null request is passed straight through as an
          // explicit null.
          writer.writeObject("body", if (request == null) null else CartItemRequestWriter2(request))
        }
      }
    }


    override fun valueMap(): Map<String, Any?> {
      val __result: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
      // Uses the same definedness check as marshal, so valueMap and the written JSON agree on
      // whether the body key exists. The map stores the raw request object, not its writer.
      if (this@ChangeCartItemQuantityMutation.body.defined) {
        __result["body"] = this@ChangeCartItemQuantityMutation.body.value
      }
      return __result
    }
  }

  /**
   * Returns the shared companion object, so every instance reports the name
   * ChangeCartItemQuantity.
   */
  override fun name(): OperationName = Companion.OPERATION_NAME

  /**
   * Returns the same __req object on every call instead of building a new one.
   */
  override fun variables(): Operation.Variables = __req

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // Reads the single root field, Data.FIELDS[0], through ChangeItemQuantityReader. The !! turns
    // a null root into a NullPointerException, which fits the field being declared non-optional
    // (false) in Data.FIELDS.
    override fun map(responseReader: ResponseReader): Data =
        Data(responseReader.readObject(Data.FIELDS[0], ChangeItemQuantityReader)!!)
  }


  /**
   * Data is both the operation data type and the wrapped type, so the value is returned unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All four parse overloads end here. The parser reads the JSON reply and builds Data through
   * this operation's responseFieldMapper.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeCartItemQuantityMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeCartItemQuantityMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so callers with custom scalar adapters need the two-argument
   * form.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ChangeCartItemQuantityMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ChangeCartItemQuantityMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Gives the same result as composeRequestBody(false, true, scalarTypeAdapters). The two flags go
   * in the same positions that the three-argument overload fills with shouldCache and
   * shouldPersist.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    shouldCache: Boolean,
    shouldPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this,shouldCache,shouldPersist,scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document with every fragment definition appended, not
   * OPERATION_DEFINITION alone.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT


  /** Reads the ChangeItemQuantity object: its __typename and the CartResponseFragment spread on it. */
  object ChangeItemQuantityReader : (ResponseReader) -> ChangeItemQuantity {
    /**
     * Reads __typename, then passes the reader to CartResponseFragment.fromResponse through the
     * fragment field. Each !! throws on null, so a reply missing either value fails parsing
     * instead of producing a partial object.
     */
    override fun invoke(reader: ResponseReader) = ChangeItemQuantity(
        reader.readString(ChangeItemQuantity.FIELDS[0])!!,
        ChangeItemQuantity.Fragments(reader.readFragment(ChangeItemQuantity.Fragments.FIELDS[0]) { CartResponseFragment.fromResponse(it) }!!)
    )
  }

  /**
   * Root payload of the mutation. It holds the reply's __typename and, under fragments, the cart
   * data parsed by CartResponseFragment.
   */
  data class ChangeItemQuantity(
    val __typename:String,
    val fragments:Fragments
  ) {
    data class Fragments(
      val cartResponseFragment:CartResponseFragment
    ) {
      companion object {
        /**
         * The fragment entry is keyed on __typename and has no type conditions. Because the query
         * spreads ...CartResponseFragment directly on ChangeItemQuantity, the fragment's fields
         * sit in the same JSON object and are read from there, not from a nested one.
         */
        val FIELDS:Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      /**
       * ChangeItemQuantityReader reads index 0, the non-optional __typename string.
       */
      val FIELDS:Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  data class Data(
    val changeItemQuantity:ChangeItemQuantity
  ) : Operation.Data {
      /**
       * The lambda runs only when the returned marshaller is used. Getting the marshaller
       * succeeds, but anything that then marshals this Data gets UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The argument map binds the field's Request argument to the operation variable body ("kind"
       * Variable). This matches ChangeItemQuantity(Request: $body) in OPERATION_DEFINITION, so
       * renaming one without the other breaks the link.
       */
      val FIELDS:Array<ResponseField> = arrayOf(
        ResponseField.forObject("ChangeItemQuantity", "ChangeItemQuantity",
            mapOf("Request" to mapOf(
          "kind" to "Variable",
          "variableName" to "body")
        ), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * $body has no "!", so the variable may be omitted or null, which is why body is an Input that
     * defaults to absent. The backslash before each $ stops Kotlin from reading $body as a string
     * template.
     */
    val OPERATION_DEFINITION: String = ("mutation ChangeCartItemQuantity(\$body: ChangeItemQuantityRequest) {\n" +
        "  ChangeItemQuantity(Request: \$body) {\n" +
        "    __typename\n" +
        "    ...CartResponseFragment\n" +
        "  }\n" +
        "}")

    val OPERATION_ID: String = "7d6028469c948953fbac8df019afdee2ab4964acec18a6578310a6cc6606a7f2"

    /**
     * Joins the mutation and every fragment it spreads, directly or through other fragments, with
     * newlines, then minifies the whole text. For example, the chain CartResponseFragment to
     * CartItemFragment to VariantWithProductFragment to productCardFragment to FileFragment must
     * all be present. A GraphQL server rejects a document whose spread names an undefined
     * fragment, so any new spread needs its definition appended here.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION.toString() + '\n' + ("fragment CartResponseFragment on CartResponse {\n" +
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
        "}") + '\n' + ("fragment CartItemFragment on CartItem {\n" +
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
        "}") + '\n' + ("fragment VariantWithProductFragment on Variant {\n" +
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
        "}") + '\n' + ("fragment AttributeValueFragment on AttributeValue {\n" +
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
        "}") + '\n' + ("fragment productCardFragment on Product {\n" +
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
        "}") + '\n' + ("fragment FileFragment on File {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  URL\n" +
        "  Category\n" +
        "  IDType\n" +
        "  Meta\n" +
        "}") + '\n' + ("fragment AttributeValueImageFragment on AttributeValueImage {\n" +
        "  __typename\n" +
        "  Key\n" +
        "  Images {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "}") + '\n' + ("fragment VariantFragment on Variant {\n" +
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
        "}") + '\n' + ("fragment VariantPriceFragment on VariantPrice {\n" +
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
        "}") + '\n' + ("fragment DiscountRuleFragment on VariantPriceDiscount {\n" +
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
        "}") + '\n' + ("fragment DiscountDescriptionFragment on DiscountDescription {\n" +
        "  __typename\n" +
        "  Parameters\n" +
        "  Template\n" +
        "}") + '\n' + ("fragment DiscountFragment on Discount {\n" +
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
        "}") + '\n' + ("fragment ReviewsSummaryFragment on ReviewsSummary {\n" +
        "  __typename\n" +
        "  Total\n" +
        "  Stars\n" +
        "}") + '\n' + ("fragment CartFragment on Cart {\n" +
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
        "}") + '\n' + ("fragment CartErrorFragment on CartError {\n" +
        "  __typename\n" +
        "  ItemID\n" +
        "  Message\n" +
        "}"))

    /**
     * Returned by name(). It must equal the name after "mutation" in OPERATION_DEFINITION, because
     * a GraphQL operation name has to match an operation in the sent document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChangeCartItemQuantity"
    }
  }
}
