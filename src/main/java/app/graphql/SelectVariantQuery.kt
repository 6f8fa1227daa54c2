/*
 * Describes the SelectVariant GraphQL query to the Apollo runtime: it sends an optional
 * SelectVariantsRequest as the "body" variable and maps the JSON reply into typed Kotlin objects.
 * Variables reach the wire through valueMap and VariablesMarshaller, which both drop "body" when
 * the Input is absent. Every parse overload ends in SimpleOperationResponseParser, which asks
 * responseFieldMapper for a DataMapper. DataMapper walks the reply by the index of each FIELDS
 * array. Variant, each price and FinalPrice are each built from their __typename plus one shared
 * fragment class, and the document text carries all of those fragment definitions.
 */
package app.graphql

import app.fragments.SelectedVariantPriceFragment
import app.fragments.VariantFragment
import app.fragments.VariantPriceFragment
import api.request.SelectVariantsRequest
import com.apollographql.apollo.api.Input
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
 * The query holds only its input, so two queries with equal bodies are equal. The default is an
 * absent Input, and in that case no variable is sent.
 */
data class SelectVariantQuery(
  val body: Input<SelectVariantsRequest> = Input.absent(),
) : Query<SelectVariantQuery.Data, SelectVariantQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Input.absent() yields an empty map. A defined Input whose value is null yields {"body":
    // null}, so an omitted variable and an explicit null stay distinct.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (body.defined) {
        result["body"] = body.value
      }
      return result
    }

    // The marshaller reads the enclosing query's body, so it applies the same defined check as
    // valueMap.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@SelectVariantQuery)
  }

  /**
   * A constant id for this operation, given to OperationRequestBodyComposer together with the
   * autoPersistQueries flag.
   */
  override fun operationId(): String = "df5e7ea98f577a0297302145f498a627d9d7d763655ac2523e0ea341fe8c79d4"

  override fun queryDocument(): String = document

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The other three parse overloads all end here. The parser reads the JSON and calls
   * responseFieldMapper() to build Data.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SelectVariantQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read through the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SelectVariantQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SelectVariantQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SelectVariantQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no persisted-query mode, with the full query document included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Each call returns a fresh DataMapper. It holds no state, so it is cheap to create.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Data is both the raw and the wrapped type, so data passes through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The single root field is non-null, so a reply without SelectVariants makes DataMapper throw.
   */
  data class Data(
    val selectVariants: SelectVariants,
  ) : Operation.Data {
      /**
       * The marshaller is created without error, but running it throws
       * UnsupportedOperationException. Any code that tries to write this data back as response
       * fields fails at that point.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The field's Request argument is bound to the "body" variable, and the field is declared
       * non-optional (false).
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("SelectVariants", "SelectVariants", mapOf("Request" to mapOf("kind" to
              "Variable", "variableName" to "body")), false, null)
      )
    }
  }

  /**
   * Variant is required. VariantPrices may be null, and so may each of its items. FinalPrice may
   * be null.
   */
  data class SelectVariants(
    val __typename: String,
    val variant: Variant,
    val variantPrices: List<VariantPrice?>?,
    val finalPrice: FinalPrice?,
  ) {
    companion object {
      /**
       * DataMapper reads by position: 0 __typename, 1 Variant, 2 VariantPrices, 3 FinalPrice.
       * Reordering this array changes which value each slot gets.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Variant", "Variant", null, false, null),
          ResponseField.forList("VariantPrices", "VariantPrices", null, true, null),
          ResponseField.forObject("FinalPrice", "FinalPrice", null, true, null)
      )
    }
  }

  /**
   * Holds the concrete __typename and the VariantFragment read from the same object.
   */
  data class Variant(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val variantFragment: VariantFragment,
    ) {
      companion object {
        /**
         * DataMapper passes this fragment entry to readFragment when it builds the
         * VariantFragment.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * DataMapper reads only index 0 of this array, as the required __typename string.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The same shape as Variant, but the fragment is a VariantPriceFragment built through
   * VariantPriceFragment.fromReader.
   */
  data class VariantPrice(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val variantPriceFragment: VariantPriceFragment,
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The same shape again, wrapping a SelectedVariantPriceFragment.
   */
  data class FinalPrice(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val selectedVariantPriceFragment: SelectedVariantPriceFragment,
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Builds Data top-down through nested readObject, readList and readFragment lambdas. Each lambda
   * gets a reader scoped to its own JSON object.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * A missing SelectVariants, Variant, any __typename or any fragment hits !! and throws
     * NullPointerException. A missing VariantPrices gives a null list and a missing FinalPrice
     * gives null. Example: {"VariantPrices":[null,{...}]} becomes a list of two entries, and the
     * first entry is null.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
        responseReader.readObject<SelectVariants>(Data.FIELDS[0]) { reader ->
          SelectVariants(
              reader.readString(SelectVariants.FIELDS[0])!!,
              reader.readObject<Variant>(SelectVariants.FIELDS[1]) { reader ->
                Variant(
                    reader.readString(Variant.FIELDS[0])!!, Variant.Fragments(
                    reader.readFragment<VariantFragment>(Variant.Fragments.FIELDS[0]) { reader ->
                      VariantFragment(reader)
                    }!!),
                )
              }!!,
              reader.readList<VariantPrice>(SelectVariants.FIELDS[2]) { listItemReader ->
                listItemReader.readObject<VariantPrice> { reader ->
                  VariantPrice(
                      reader.readString(VariantPrice.FIELDS[0])!!, VariantPrice.Fragments(
                      reader.readFragment<VariantPriceFragment>(VariantPrice.Fragments.FIELDS[0]) { reader ->
                        VariantPriceFragment.fromReader(reader)
                      }!!),
                  )
                }
              },
              reader.readObject<FinalPrice>(SelectVariants.FIELDS[3]) { reader ->
                FinalPrice(
                    reader.readString(FinalPrice.FIELDS[0])!!, FinalPrice.Fragments(
                    reader.readFragment<SelectedVariantPriceFragment>(FinalPrice.Fragments.FIELDS[0]) { reader ->
                      SelectedVariantPriceFragment(reader)
                    }!!),
                )
              },
          )
        }!!
      )
  }

  /**
   * Writes the variables when the request body is composed, reading the current body of the query
   * it was built with.
   */
  class VariablesMarshaller(
    private val query: SelectVariantQuery,
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // An absent body writes nothing. A defined body holding null passes a null marshaller to
      // writeObject under "body".
      if (query.body.defined) {
        writer.writeObject("body", query.body.value?.marshaller())
      }
    }
  }

  companion object {
    /**
     * This name matches the operation name "SelectVariant" in the document below.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SelectVariant"
    }

    /**
     * ${'$'} produces a literal $ so Kotlin does not read $body as a template, and trimMargin
     * strips the "|" margins before minify compacts the text. Every fragment named in a spread,
     * including nested ones such as DiscountRuleFragment and AttributeValueFragment, must be
     * defined here, or the server rejects the query.
     */
    val document: String = QueryDocumentMinifier.minify("""query SelectVariant(${'$'}body: SelectVariantsRequest) {
      |  SelectVariants(Request: ${'$'}body) {
      |    __typename
      |    Variant {
      |      __typename
      |      ...VariantFragment
      |    }
      |    VariantPrices {
      |      __typename
      |      ...VariantPriceFragment
      |    }
      |    FinalPrice {
      |      __typename
      |      ...SelectedVariantPriceFragment
      |    }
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
      |fragment SelectedVariantPriceFragment on SelectedVariantPrice {
      |  __typename
      |  ID
      |  Description
      |  Type
      |  AppliedDiscounts {
      |    __typename
      |    ...DiscountRuleFragment
      |  }
      |  BasePrice
      |  RRPPrice
      |  SellingPrice
      |  VariantID
      |  Commission
      |  DiscountPercentage
      |  DiscountedSellingPrice
      |  Promotion {
      |    __typename
      |    ...DiscountFragment
      |  }
      |}
      """.trimMargin())
  }
}
