/*
 * Describes the GetUserCards GraphQL query, which carries an optional id variable, composes the
 * request body and parses the response into Data. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the body against this operation. responseFieldMapper
 * reads the ListUserCards object through ListUserCardsReader, and the FIELDS arrays of the nested
 * classes give the response names to look up. QUERY_DOCUMENT, the FIELDS arrays and the variable
 * name have to agree, because response values and arguments are matched by those names.
 */
package app.graphql

import app.fragments.PaymentGatewayCustomerCardFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Get user cards list
 */
class GetUserCardsQuery(
  val id: Input<Any> = Input.absent()
) : Query<GetUserCardsQuery.Data, GetUserCardsQuery.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = IdVariables(this)

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * All other parse overloads end here, handing this operation to the parser along with the
   * adapters.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserCardsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and delegates to the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserCardsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetUserCardsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetUserCardsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body includes the
   * query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The !! throws NullPointerException if ListUserCards comes back null, so a successful mapping
   * always yields a non-null listUserCards.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(
        listUserCards = responseReader.readObject(Data.FIELDS[0], ListUserCardsReader)!!
    )
  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A constant that is not derived from QUERY_DOCUMENT at runtime, so editing the document leaves
   * it unchanged.
   */
  override fun operationId(): String =
    "4143ac77306d54392305d7026098d593c0ac6aa4ddba38d19aa1d52118cbc945"

  /**
   * Returns the data unchanged, since the wrapped type and Data are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Equality and hashCode depend only on id, so two queries with equal id inputs compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GetUserCardsQuery) return false
    if (this.id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String = "GetUserCardsQuery(id=$id)"

  class Data(
    val listUserCards: ListUserCards
  ) : Operation.Data {
      /**
       * Calling this marshaller throws UnsupportedOperationException, so Data cannot be written
       * back through it.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false
      if (this.listUserCards != other.listUserCards) return false

      return true
    }

    override fun hashCode(): Int {
      return listUserCards.hashCode()
    }

    override fun toString(): String = "Data(listUserCards=$listUserCards)"

    companion object {
      /**
       * Binds the GatewayID argument to the variable named id, which must match $id in
       * QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("ListUserCards", "ListUserCards", mapOf(
              "GatewayID" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ),
          false, emptyList())
      )
    }
  }

  /**
   * paymentGatewayCustomerCards is nullable to mirror the optional list field in FIELDS;
   * __typename and total are required.
   */
  class ListUserCards(
    val __typename: String,
    val paymentGatewayCustomerCards: List<PaymentGatewayCustomerCard>?,
    val total: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ListUserCards) return false
      if (this.__typename != other.__typename) return false
      if (this.paymentGatewayCustomerCards != other.paymentGatewayCustomerCards) return false
      if (this.total != other.total) return false

      return true
    }

    /**
     * Combines the fields with factor 31, and a null list counts as 0. For example, a null list
     * with total 3 gives 961 times the __typename hash plus 3.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (paymentGatewayCustomerCards?.hashCode() ?: 0)
      result = result * 31 + total
      return result
    }

    override fun toString(): String =
        "ListUserCards(__typename=$__typename, paymentGatewayCustomerCards=$paymentGatewayCustomerCards, total=$total)"

    companion object {
      /**
       * Only the PaymentGatewayCustomerCards entry is flagged optional; __typename and Total are
       * declared non-null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("PaymentGatewayCustomerCards", "PaymentGatewayCustomerCards",
          null, true, null),
          ResponseField.forInt("Total", "Total", null, false, null)
      )
    }
  }

  class PaymentGatewayCustomerCard(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PaymentGatewayCustomerCard) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "PaymentGatewayCustomerCard(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the card fields resolved through the PaymentGatewayCustomerCardFragment spread; its
     * single FIELDS entry is a fragment marker keyed by __typename.
     */
    class Fragments(
      val paymentGatewayCustomerCardFragment: PaymentGatewayCustomerCardFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Fragments) return false
        if (this.paymentGatewayCustomerCardFragment != other.paymentGatewayCustomerCardFragment) return false

        return true
      }

      override fun hashCode(): Int {
        return paymentGatewayCustomerCardFragment.hashCode()
      }

      override fun toString(): String =
          "Fragments(paymentGatewayCustomerCardFragment=$paymentGatewayCustomerCardFragment)"

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    /**
     * This is the name reported by name(), and it matches the operation name inside
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserCards"
    }

    /**
     * Whitespace here is minified before use, so it does not reach the request. The fragment
     * definition is appended because the selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUserCards(\$id:Uint64) {\n"+
        "  ListUserCards(GatewayID: \$id) {\n"+
        "    __typename\n"+
        "    PaymentGatewayCustomerCards {\n"+
        "      __typename\n"+
        "      ...PaymentGatewayCustomerCardFragment\n"+
        "    }\n"+
        "    Total\n"+
        "  }\n"+
        "}\n"+
        "fragment PaymentGatewayCustomerCardFragment on PaymentGatewayCustomerCard {\n"+
        "  __typename\n"+
        "  ID\n"+
        "  Last4\n"+
        "  OwnerName\n"+
        "  Bin\n"+
        "  Scheme\n"+
        "  CardType\n"+
        "  CardCategory\n"+
        "}")
  }
}
