/*
 * Defines the GetPromotions GraphQL query for the Apollo client: a ListRequest goes out as the
 * body variable, and a list of discount promotions plus a Total comes back. composeRequestBody
 * writes variables() through body.marshaller() next to the minified OPERATION_DOCUMENT. parse
 * hands the reply to responseFieldMapper, which reads DiscountPromotions, its list and Total by
 * index into each type's RESPONSE_FIELDS. Overloads without an adapters argument pass
 * ScalarTypeAdapters.DEFAULT on to the ones that take it.
 */
package app.graphql

import api.request.ListRequest
import app.fragments.PromotionFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import java.util.LinkedHashMap

data class GetPromotionsQuery(
  val body: ListRequest
) : Query<GetPromotionsQuery.Data, GetPromotionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val resultMap = LinkedHashMap<String, Any?>()
      // The key "body" must match $body in OPERATION_DOCUMENT and the variableName in
      // Data.RESPONSE_FIELDS.
      resultMap["body"] = body
      return resultMap
    }

    // Written as a nested input object, so the ListRequest's own marshaller decides which of its
    // fields are sent.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("body", body.marshaller())
    }
  }

  /**
   * Persisted-query hash sent when autoPersistQueries is true; it has to change together with
   * OPERATION_DOCUMENT.
   */
  override fun operationId(): String = "821cdad0f9a9eabc22bf1207d34d58e05088288ab8c1efea1a32fe49c461975f"

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reads fields in RESPONSE_FIELDS order: the required __typename, then the optional list, then
   * the required Total. A null list stays null through ?.map, but a null element inside it throws
   * at it!!, as does a null __typename, fragment or Total. For example, Total 3 with
   * DiscountPromotions null gives DiscountPromotions(typename, null, 3), while a list of [null]
   * throws. Each element is read as __typename plus a PromotionFragment built from the same
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    val discountPromotions = responseReader.readObject<DiscountPromotions>(Data.RESPONSE_FIELDS[0]) { r ->
      DiscountPromotions(r.readString(DiscountPromotions.RESPONSE_FIELDS[0])!!,
          r.readList(DiscountPromotions.RESPONSE_FIELDS[1]) { item ->
            item.readObject { p ->
              DiscountPromotion(p.readString(DiscountPromotion.RESPONSE_FIELDS[0])!!,
                  DiscountPromotion.Fragments(p.readFragment(DiscountPromotion.Fragments.RESPONSE_FIELDS[0]) { PromotionFragment(it) }!!))
            }
          }?.map { it!! },
          r.readInt(DiscountPromotions.RESPONSE_FIELDS[2])!!)
    }!!
    Data(discountPromotions)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetPromotionsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetPromotionsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetPromotionsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetPromotionsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val discountPromotions: DiscountPromotions
  ) : Operation.Data {
      // Any attempt to marshal this response data throws UnsupportedOperationException.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The GraphQL argument is named Request while the variable is body, so the map binds Request
       * to body; false marks the field non-null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("DiscountPromotions", "DiscountPromotions", mapOf("Request" to mutableMapOf(
		  "kind" to "Variable", 
		  "variableName" to "body"
		  )), false, emptyList())
      )
    }
  }

  /**
   * discountPromotions is nullable to match the optional list declared at RESPONSE_FIELDS[1].
   * total comes from the separate Total field, not from the list size.
   */
  data class DiscountPromotions(
    val __typename: String,

    val discountPromotions: List<DiscountPromotion>?,

    val total: Int
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("DiscountPromotions", "DiscountPromotions", null, true, null),
          ResponseField.forInt("Total", "Total", null, false, null)
      )
    }
  }

  /**
   * One list element: __typename plus the PromotionFragment read from the same JSON object.
   */
  data class DiscountPromotion(
    val __typename: String,

    val fragments: Fragments
  ) {

    data class Fragments(
      val promotionFragment: PromotionFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * PromotionFragment spreads FileFragment and DiscountDescriptionFragment, so all three
     * fragment definitions must be in the document for it to be a valid GraphQL request.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetPromotions(${'$'}body: ListRequest!) {
        |  DiscountPromotions(Request : ${'$'}body) {
        |    __typename
        |    DiscountPromotions {
        |      __typename
        |      ...PromotionFragment
        |    }
        |    Total
        |  }
        |}
        |fragment PromotionFragment on DiscountPromotion {
        |  __typename
        |  ProductIDs
        |  CategoryIDs
        |  Image {
        |    __typename
        |    ...FileFragment
        |  }
        |  Description {
        |    __typename
        |    ...DiscountDescriptionFragment
        |  }
        |  Amount
        |  AppliedTo
        |  Type
        |}
        |fragment FileFragment on File {
        |  __typename
        |  ID
        |  URL
        |  Category
        |  IDType
        |  Meta
        |}
        |fragment DiscountDescriptionFragment on DiscountDescription {
        |  __typename
        |  Parameters
        |  Template
        |}
        """.trimMargin()
		)

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPromotions"
    }
  }
}
