/*
 * Defines the BookmarkProduct GraphQL mutation for the Apollo runtime. It holds one FID argument
 * and exposes it as the id variable. OperationRequestBodyComposer builds the request body from
 * that variable, the minified document, the operation name and the operation id.
 * SimpleOperationResponseParser parses the reply and calls BookmarkProductResponseMapper, which
 * turns the BookmarkProduct object into Data wrapping a ProductBookmarkFragment. Data can only be
 * read: asking it to marshal itself throws.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.ProductBookmarkFragment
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
import me.jallavo.bases.FID
import okio.ByteString

data class BookmarkProductMutation(val  id: FID) : Mutation<BookmarkProductMutation.Data, BookmarkProductMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
          // Written as a custom scalar so the FID adapter in the supplied ScalarTypeAdapters
          // encodes it. The name "id" must match the $id variable declared in QUERY_DOCUMENT.
          writer.writeCustom("id", ScalarType.FID, id)
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        this["id"] = id
      }
    }
  }

  override fun name()= OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<BookmarkProductMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and delegates to the source overload. The overloads
   * below that take no adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<BookmarkProductMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<BookmarkProductMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<BookmarkProductMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query document and automatic persisted queries are turned
   * off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper():BookmarkProductResponseMapper {
    return BookmarkProductResponseMapper()
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun operationId(): String {
    return "121bf4ba90b7d7b50dec730820d3adf6e6fca14acebe439b2ecc6082a605e020"
  }

  data class BookmarkProduct(val  `__typename`: String, val fragments: Fragments) {

    data class Fragments( val productBookmarkFragment: ProductBookmarkFragment) {

      companion object {

        val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }

    companion object {

      val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
    }
  }

  data class Data(val  bookmarkProduct: BookmarkProduct) : Operation.Data {
      /**
       * Response data is only read; any caller asking it to serialize itself gets
       * UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


    companion object {

      /**
       * The argument map binds the server's ProductID argument to the mutation's id variable
       * rather than to a literal value.
       */
      val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("BookmarkProduct", "BookmarkProduct", mapOf("ProductID" to mapOf("kind" to "Variable", "variableName" to "id")), false, emptyList()))
    }
  }

  class BookmarkProductResponseMapper : ResponseFieldMapper<Data> {

    /**
     * Reads the BookmarkProduct object, then its __typename, then the ProductBookmarkFragment
     * fields. Each !! turns a null object, type name or fragment into a NullPointerException
     * instead of a Data with missing values.
     */
    override fun map(responseReader: ResponseReader): Data {
      return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0]) { r ->
        BookmarkProduct(r.readString(BookmarkProduct.RESPONSE_FIELDS[0])!!, BookmarkProduct.Fragments(
            r.readFragment(BookmarkProduct.Fragments.RESPONSE_FIELDS[0]) { ProductBookmarkFragment.fromReader(it) }!!))
      }!!)
    }
  }

  companion object {

    val OPERATION_NAME: OperationName = object : OperationName {

      override fun name(): String {
        return "BookmarkProduct"
      }
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string. The fragment definition is appended
     * so the ...ProductBookmarkFragment spread resolves. minify runs once, when the companion
     * object is initialized.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        mutation BookmarkProduct(${'$'}id:FID!) {
          BookmarkProduct(ProductID: ${'$'}id) {
            __typename
            ...ProductBookmarkFragment
          }
        }
        fragment ProductBookmarkFragment on ProductBookmark {
          __typename
          ProductID
          IsBookmarked
        }
    """.trimIndent())
  }
}
