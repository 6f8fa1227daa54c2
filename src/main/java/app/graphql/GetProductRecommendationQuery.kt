/*
 * Builds and reads the GetProductRecommendation GraphQL query for Apollo: one
 * RecommendationRequest is sent as the body variable, and the reply becomes a Recommendations
 * object holding a list of product cards. Outgoing, OperationRequestBodyComposer combines name(),
 * variables() and QUERY_DOCUMENT into the request body. Incoming, each parse overload reaches
 * SimpleOperationResponseParser, which calls responseFieldMapper() and hence DataMapper.
 * DataMapper reads the nested FIELDS arrays by index, so reordering an array without updating the
 * mapper to match breaks parsing. The only per-instance state is body and the variables object
 * derived from it.
 */
package app.graphql

import api.request.RecommendationRequest
import api.request.RecommendationRequestAdapter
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

data class GetProductRecommendationQuery (
  val body: RecommendationRequest
) : Query<GetProductRecommendationQuery.Data, GetProductRecommendationQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new single-entry map on each call. The key body must equal the $body name in the
    // query text and the variableName in Data.FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["body"] = body
      return result
    }

    // RecommendationRequest is written as a nested input object through a
    // RecommendationRequestAdapter built around it on each call.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("body", RecommendationRequestAdapter(body))
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * This is the central parse path: the other overloads all end here, and the parser builds Data
   * through responseFieldMapper().
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductRecommendationQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductRecommendationQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetProductRecommendationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetProductRecommendationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * No conversion is needed because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * This constant is returned unchanged, and editing QUERY_DOCUMENT does not alter it.
   */
  override fun operationId(): String {
    return "0a0f6e766618e69f4db980d646218a24815207e9f458a4305af9536a1a8a4e59"
  }

  data class Data (
    val recommendations: Recommendations
  ) : Operation.Data {
    /**
     * Reply data is never written back here. The returned marshaller throws
     * UnsupportedOperationException once it runs.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The single root field Recommendations takes a Request argument that is a Variable
       * reference to body, resolved from the operation's variables. optional = false is enforced
       * by the !! in DataMapper.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject(
      responseName = "Recommendations",
      fieldName = "Recommendations",
      arguments = mapOf<String, Any?>(
        "Request" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "body"
        )          ),
      optional = false,
      conditions = listOf()
      )
      )
    }
  }

  data class Recommendations (
    val __typename: String,
    val recommendedProducts: List<RecommendedProduct>
  ) {
    companion object {
      /**
       * Order matters here: DataMapper reads index 0 for __typename and index 1 for the
       * RecommendedProducts list.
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
      responseName = "RecommendedProducts",
      fieldName = "RecommendedProducts",
      arguments = null,
      optional = false,
      conditions = listOf()
      )
      )
    }
  }

  data class RecommendedProduct (
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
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

    /**
     * Keeps the productCardFragment spread apart from each item's own __typename. The fragment is
     * read via Fragments.FIELDS[0] and handed to the ProductCardFragment constructor as a reader.
     */
    data class Fragments (
      val productCardFragment: ProductCardFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment(
        responseName = "__typename",
        fieldName = "__typename",
        conditions = listOf()
        )
        )
      }
    }
  }

  /**
   * Builds Data from the top down through nested readers, and each lambda receives the reader for
   * its own object.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // The list must be present and every entry must be non-null. readList yields
      // List<RecommendedProduct?>: the first !! rejects a null list, and map { it!! } rejects any
      // null item, each with a NullPointerException. For example, three products in the reply give
      // a three-element list in server order, one null among them fails the whole parse, and an
      // empty list stays empty.
      return Data(
        recommendations = responseReader.readObject<Recommendations>(Data.FIELDS[0]) { reader
          -> 
          Recommendations(
            __typename = reader.readString(Recommendations.FIELDS[0])!!,
            recommendedProducts = reader.readList<RecommendedProduct>(Recommendations.FIELDS[1]) { reader
              ->
              reader.readObject<RecommendedProduct>() { reader
                -> 
                RecommendedProduct(
                  __typename = reader.readString(RecommendedProduct.FIELDS[0])!!,
                  fragments = reader.readFragment<RecommendedProduct.Fragments>(RecommendedProduct.Fragments.FIELDS[0]) { reader -> 
                    RecommendedProduct.Fragments(
                      productCardFragment = ProductCardFragment(reader)
                    )
                  }!!
                )
  
              }
  
            }!!.map { it!! }
          )
        }!!
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetProductRecommendation"
      }
    }

    /**
     * Minified once when the class loads, with ${'$'} giving a literal dollar sign so that $body
     * is not a Kotlin template. productCardFragment spreads FileFragment,
     * AttributeValueImageFragment, VariantFragment and ReviewsSummaryFragment. VariantFragment
     * spreads VariantPriceFragment and AttributeValueFragment, which bring in
     * DiscountRuleFragment, DiscountFragment and DiscountDescriptionFragment. Every one of these
     * definitions is therefore appended to this single document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetProductRecommendation(${'$'}body:RecommendationRequest!) {" +
        "\n  Recommendations(Request:${'$'}body) {\n    __typename\n    RecommendedProducts {" +
        "\n      __typename\n      ...productCardFragment\n    }\n  }\n}\nfragment productCardFragment" +
        " on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {" +
        "\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n   " +
        " ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment" +
        "\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {" +
        "\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n " +
        " Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice" +
        "\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment" +
        "\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL" +
        "\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {" +
        "\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}" +
        "\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {" +
        "\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename" +
        "\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {" +
        "\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice" +
        "\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n " +
        " DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n " +
        " }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {" +
        "\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount" +
        "\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment" +
        "\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {" +
        "\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {" +
        "\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment" +
        "\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }" +
        "\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment AttributeValueFragment on AttributeValue {" +
        "\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue" +
        "\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n   " +
        " InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {" +
        "\n  __typename\n  Total\n  Stars\n}"
    )
  }
}
