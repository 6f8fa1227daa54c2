/*
 * Describes the GetBanners GraphQL query, which sends one BannerListRequest as the body variable
 * and reads the ListBanners result into typed objects. A caller builds the query with a request.
 * The client library then calls variables(), queryDocument() and composeRequestBody() to send it,
 * and responseFieldMapper() or parse() to build Data. The nested data classes mirror the selection
 * in QUERY_DOCUMENT, and their FIELDS arrays name the response keys that the readers look up.
 */
package app.graphql

import api.request.BannerListRequest
import app.fragments.BannerFragment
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

data class GetBannersQuery(
  val body: BannerListRequest
) : Query<GetBannersQuery.Data, GetBannersQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key body matches the $body variable declared in the document; body is non-null here, so
    // the key is always present.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("body", this@GetBannersQuery.body)
    }

    // Writes the request as a nested input object through the request's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("body", this@GetBannersQuery.body.marshaller())
    }
  }

  /**
   * Fixed identifier the library can send for this operation, for example with automatic persisted
   * queries, instead of the full document.
   */
  override fun operationId(): String {
    return "c26e54668f13c8c67360a80aa403a148104d02187a428db4cf120f2f24e144e3"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader -> Data(reader) }
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Every parse overload ends here: the byte-string forms wrap the bytes in an okio Buffer, and
   * the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetBannersQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetBannersQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetBannersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetBannersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With no explicit flags the body is composed with autoPersistQueries false and
   * withQueryDocument true, so the full document text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val listBanners: ListBanners
  ) : Operation.Data {
      // Data only comes from responses; the marshaller returned here throws
      // UnsupportedOperationException when it is used.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The argument map records that the Request argument takes its value from the body variable,
       * matching ListBanners(Request : $body) in the document; false marks the field as not
       * optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("ListBanners", "ListBanners",
          mapOf(Pair("Request", mapOf(Pair("kind", "Variable"), Pair("variableName", "body")))),
          false, emptyList()))

      /**
       * The !! makes a missing or null ListBanners object throw NullPointerException rather than
       * yield a Data without a list.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        listBanners =
            reader.readObject(FIELDS[0], ListBannersReader)!!
      )
    }
  }

  data class ListBanners(
    val __typename: String,
    val banners: List<Banner>,
    val total: Int
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forList("Banners", "Banners", null, false, null),
          ResponseField.forInt("Total", "Total", null, false, null))
    }
  }

  data class Banner(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
    }

    /**
     * Holds the BannerFragment read from the same object as the banner, because the fragment
     * spread adds no key of its own.
     */
    data class Fragments(
      val bannerFragment: BannerFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            emptyList()))
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String  = "GetBanners"
    }

    /**
     * trimMargin strips the leading bars and the minifier then compacts the text; every fragment
     * below must stay, because the selection spreads each one, directly or nested.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetBanners(${'$'}body: BannerListRequest!) {
    |  ListBanners(Request : ${'$'}body) {
    |    __typename
    |    Banners {
    |      __typename
    |      ...BannerFragment
    |    }
    |    Total
    |  }
    |}
    |fragment BannerFragment on Banner {
    |  __typename
    |  BannerLinkType
    |  Description
    |  ID
    |  Image {
    |    __typename
    |    ...FileFragment
    |  }
    |  Title
    |  BannerQuery {
    |    __typename
    |    FilterBy {
    |      __typename
    |      ...FilterByFragment
    |    }
    |    SearchBy {
    |      __typename
    |      ...SearchByFragment
    |    }
    |    OrderBy {
    |      __typename
    |      ...OrderByFragment
    |    }
    |  }
    |}
    |fragment FileFragment on File {
    |  __typename
    |  ID
    |  URL
    |  Category
    |  IDType
    |  Meta
    |}
    |fragment FilterByFragment on ProductFilterBy {
    |  __typename
    |  CategoryIDs
    |  Discounted
    |  ProductIDs
    |}
    |fragment SearchByFragment on ProductSearchBy {
    |  __typename
    |  Content
    |}
    |fragment OrderByFragment on ProductOrderBy {
    |  __typename
    |  Asc
    |  SortBasedOn
    |}""".trimMargin())
  }
}
