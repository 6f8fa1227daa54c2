/*
 * Describes the CreateCard GraphQL mutation for the Apollo runtime. The request body is the single
 * variable "body", the minified document and a fixed operation id identify the operation, and
 * responseFieldMapper turns the response into CreateCardData. Reading goes from the CreateCard
 * object to its __typename and then to CardFragment through CardFragmentReader. Every parse
 * overload leads to SimpleOperationResponseParser and every composeRequestBody overload to
 * OperationRequestBodyComposer, with ScalarTypeAdapters.DEFAULT filled in when no adapters are
 * given. Two mutations are equal exactly when their bodies are equal.
 */
package app.graphql

import api.request.CreateCardGatewayRequest
import app.fragments.CardFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class CreateCardMutation(
  val body: CreateCardGatewayRequest
) : Mutation<CreateCardMutation.CreateCardData, CreateCardMutation.CreateCardData, Operation.Variables> {
  /**
   * Kept out of Java serialization. The key "body" matches both $body in DOCUMENT and the
   * variableName that CreateCardData.RESPONSE_FIELDS binds to the Request argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf(
      "body" to body
    )

    // Writes the body as a nested input object through the body's own marshaller, so
    // CreateCardGatewayRequest decides how its fields are written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("body", body.marshaller())
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Constant identifier returned unchanged on every call; Apollo uses it to refer to this
   * operation when persisted queries are enabled.
   */
  override fun operationId(): String =
      "016a72fa4fabd73e4446303944d055f0176f834eabc70a0265cac9270d63ef1f"

  override fun queryDocument(): String = DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Reads the required CreateCard object, then its __typename and its CardFragment. Each !! throws
   * NullPointerException if the server sends null, so a null CreateCard makes mapping throw
   * instead of yielding null data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<CreateCardData> = ResponseFieldMapper {
    CreateCardData(
        createCard = it.readObject<CardResult>(CreateCardData.RESPONSE_FIELDS[0]) { reader ->
      CardResult(
      typename = reader.readString(CardResult.RESPONSE_FIELDS[0])!!,
      fragments = CardResult.Fragments(
      cardFragment = reader.readFragment<CardFragment>(CardResult.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
        CardFragmentReader()(fragmentReader)
      }!!
      )
      )
    }!!
    )
}

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CreateCardMutation.CreateCardData> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an in-memory okio Buffer and reuses the stream parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CreateCardMutation.CreateCardData> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CreateCardMutation.CreateCardData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CreateCardMutation.CreateCardData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request shape: no automatic persisted query, and the full document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Data and wrapped data are the same type, so nothing is wrapped.
   */
  override fun wrapData(data: CreateCardData?): CreateCardData? = data

  /**
   * Identity rests only on body, so two mutations built from equal requests compare equal and
   * share a hashCode.
   */
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other !is CreateCardMutation) return false
    if (body != other.body) return false
    return true
  }

  override fun hashCode(): Int = body.hashCode()
  
  override fun toString(): String = "CreateCardMutation(body=$body)"

  /**
  response.data == { "CreateCard": { "__typename": string, "__typename": string } }
  */
  class CreateCardData(
    /**
    Create card
    */
    val createCard: CardResult
  ) : Operation.Data {
    /**
     * Writing response data back into fields is not supported; calling the returned marshaller
     * throws UnsupportedOperationException.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateCardData) return false
      if (createCard != other.createCard) return false
      return true
    }

    override fun hashCode(): Int = createCard.hashCode()
    
    override fun toString(): String = "Data(createCard=$createCard)"

    companion object {
      /**
       * One non-null object field named CreateCard, whose Request argument is bound to the body
       * variable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("CreateCard", "CreateCard", mapOf("Request" to mapOf("kind" to
            "Variable", "variableName" to "body")), false, null)
      )
    }
  }

  class CardResult(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CardResult) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Standard 31-multiplier combine: the typename hash times 31 plus the fragments hash, so both
     * fields affect the result.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }
    
    override fun toString(): String = "CreateCard(__typename=$typename, fragments=$fragments)"

    class Fragments(
      val cardFragment: CardFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (cardFragment != other.cardFragment) return false
        return true
      }

      override fun hashCode(): Int = cardFragment.hashCode()
      
      override fun toString(): String = "Fragments(cardFragment=$cardFragment)"

      companion object {
        /**
         * Single fragment entry that readFragment uses to read CardFragment from the same response
         * object.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * Only index 0 is read by responseFieldMapper, for the __typename string.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateCard"
    }

    /**
     * trimMargin strips the '|' prefixes and minify compacts the whitespace, while ${'$'} emits a
     * literal dollar sign. The fragments follow the mutation, so the document sent is
     * self-contained.
     */
    val DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation CreateCard(${'$'}body: CreateCardGatewayRequest!) {
      |  CreateCard(Request: ${'$'}body) {
      |    __typename
      |    ...CardFragment
      |  }
      |}
      |fragment CardFragment on UserCard {
      |  __typename
      |  ID
      |  Last4
      |  ExpiryMonth
      |  ExpiryYear
      |  Title
      |  CVV
      |  BillingAddress {
      |    __typename
      |    ...CardBillingAddress
      |  }
      |  Phone {
      |    __typename
      |    ...CardPhoneAddress
      |  }
      |}
      |fragment CardBillingAddress on UserCardBillingAddress {
      |  __typename
      |  Address1
      |  Address2
      |  City
      |  State
      |  ZipCode
      |  CountryIsoCode
      |}
      |fragment CardPhoneAddress on UserCardPhone {
      |  __typename
      |  Number
      |  CountryCallingCode
      |}""".trimMargin())

  }
}
