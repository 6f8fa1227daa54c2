/*
 * Defines the GetProducts query for the Apollo client. The ListRequest body becomes the single
 * $body variable, and OperationRequestBodyComposer builds the request from it and QUERY_DOCUMENT.
 * On the way back, parse runs SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data; Data's companion reads the ListProducts root object, which in turn reads its
 * typename, the Products list through ContainerReader2 and Total. Data only flows inward: its
 * marshaller throws when run.
 */
package app.graphql

import api.request.ListRequest
import app.fragments.ProductCardFragment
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
 * One page of product cards matching the ListRequest (filter, search, sort, config), with the
 * server's Total.
 */
data class GetProductsQuery(
  val body: ListRequest
) : Query<GetProductsQuery.Data, GetProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $body in QUERY_DOCUMENT and the variableName in Data.FIELDS.
    override fun valueMap(): Map<String, Any?> = mapOf("body" to this@GetProductsQuery.body)

    // Writes body as a nested input object using ListRequest's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("body", this@GetProductsQuery.body.marshaller())
    }
  }

  /**
   * Returns the plain operation name as the id, not a value derived from the document.
   */
  override fun operationId(): String = "GetProducts"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so it passes through as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data(reader) }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can parse them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send no automatic persisted query and put the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val listProducts: ListProducts
  ) : Operation.Data {
    // The lambda throws only when the marshaller is run, not when marshaller() is called, so
    // anything that writes this data back fails at that point.
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * One required root field, ListProducts, whose Request argument is bound to the body
       * variable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("ListProducts", "ListProducts",
          mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))

      /**
       * A null ListProducts throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(FIELDS[0]) { ListProducts(it) }!!
      )
    }
  }

  /** A null element of Products stays null; the repository drops it. */
  data class ListProducts(
    val __typename: String,
    val products: List<Product?>,
    val total: Int
  ) {
    companion object {
      /**
       * invoke reads these by index, so the order must stay typename, Products, Total.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("Products", "Products", null, false, null),
          ResponseField.forInt("Total", "Total", null, false, null))

      /**
       * A null Products list or a null Total throws, and the list's elements come from
       * ContainerReader2.
       */
      operator fun invoke(reader: ResponseReader): ListProducts = ListProducts(
        reader.readString(FIELDS[0])!!,
        reader.readList(FIELDS[1], ContainerReader2)!!,
        reader.readInt(FIELDS[2])!!
      )
    }
  }

  /**
   * Only the shape and field tables of a product live here; ListProducts hands the building of
   * each element to ContainerReader2.
   */
  data class Product(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    /**
     * Wraps the ProductCardFragment that the ...ProductCardFragment spread in QUERY_DOCUMENT
     * selects.
     */
    data class Fragments(
      val productCardFragment: ProductCardFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  companion object {
    /**
     * The name matches the query's name in QUERY_DOCUMENT and the value of operationId.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetProducts"
    }

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, giving $body: ListRequest!, a
     * non-null variable. The text carries every fragment that ProductCardFragment uses, nested
     * several levels deep, so adding a field to the response model means adding it here too.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetProducts(${'$'}body: ListRequest!) {\n  ListProducts(Request: ${'$'}body) {\n    __typename\n    Products {\n      __typename\n      ...ProductCardFragment\n    }\n    Total\n  }\n}\nfragment ProductCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}")
  }
}
