/*
 * Defines an Apollo GraphQL query that sends one StaticPageRequest as the $body variable and turns
 * the response into a tree of immutable value classes: Data holds StaticPages, which holds an
 * optional list of Row, and each Row wraps a StaticPageFragment. Requests go from variables()
 * through Variables.marshaller() into OperationRequestBodyComposer. Responses go from the parse
 * overloads into SimpleOperationResponseParser, which builds Data through
 * StaticPagesResponseMapper and the FIELDS tables. The response names in those tables have to
 * match the selections in QUERY_DOCUMENT, and every class compares and hashes by value over its
 * properties.
 */
package app.graphql

import api.request.StaticPageRequest
import app.fragments.StaticPageFragment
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
import kotlin.jvm.Transient

class GetStaticPagesQuery(val body: StaticPageRequest) :
    Query<GetStaticPagesQuery.Data, GetStaticPagesQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = Variables(body)

    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    /**
     * Returns this fixed identifier unchanged; the request composer can send it in place of the
     * document text when auto-persisted queries are requested.
     */
    override fun operationId(): String = "c0908cdd754c0abaab100b751132f310ff47ef383e77e6ddc7ba9f46dd66f33b"
    /**
     * The data type and the wrapped type are both Data, so the value passes through as is,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return StaticPagesResponseMapper()
    }

    /**
     * Exposes the single operation variable under the key "body", the same name used by $body in
     * QUERY_DOCUMENT and by variableName in Data.FIELDS, so all three must change together.
     */
    class Variables(val body: StaticPageRequest) :
        Operation.Variables() {

        /**
         * linkedMapOf keeps insertion order, and with one entry the result is always {"body" ->
         * body}.
         */
        override fun valueMap(): MutableMap<String, Any> {
            return linkedMapOf<String, Any>().also {
                it.put("body", body)
            }
        }

        /**
         * Writes body as a nested input object through the request class's own marshaller, so
         * StaticPageRequest decides the JSON shape of the variable.
         */
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", body.marshaller())
            }
        }
    }

    /**
     * This overload gives full control: the caller chooses whether to send the persisted-query id
     * and whether to include the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The other three parse overloads all end here; the parser reads the JSON and builds Data
     * through responseFieldMapper().
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetStaticPagesQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetStaticPagesQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Call chain with default adapters: parse(bytes) goes to parse(bytes, DEFAULT), then to
     * parse(Buffer, DEFAULT), and then to the parser.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetStaticPagesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetStaticPagesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true means no auto-persisted query and the document text included, so the
     * result is a plain full query request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Equality rests on body alone, which matches hashCode below; the outcome depends on how
     * StaticPageRequest implements equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is GetStaticPagesQuery) {
            val that = other as GetStaticPagesQuery

            return this.body == that.body

        } else {
            return false
        }
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String {
        return "GetStaticPagesQuery(body=$body)"
    }

    class Data(val staticPages: StaticPages) : Operation.Data {
        /**
         * Invoking this marshaller throws UnsupportedOperationException, so any attempt to
         * serialize a parsed response back fails.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is Data) {
                val that = other as Data

                return this.staticPages == that.staticPages

            } else {
                return false
            }
        }

        override fun hashCode(): Int = staticPages.hashCode()

        override fun toString(): String {
            return "Data(staticPages=$staticPages)"
        }

        companion object {
            /**
             * Root selection with response and field name "StaticPages". Its argument "Request" is
             * bound to the $body variable through the kind/variableName map, and the field is not
             * optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "StaticPages",
                    "StaticPages",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * rows is nullable because Rows is declared optional in FIELDS, so an absent list (null) and
     * an empty list are distinct values.
     */
    class StaticPages(val __typename: String, val rows: List<Row>?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is StaticPages) {
                val that = other as StaticPages

                return this.__typename == that.__typename
                        && this.rows == that.rows

            } else {
                return false
            }
        }

        /**
         * Hash with a multiplier of 31, using 0 for a null list. For example, a __typename hashing
         * to 5 with rows null gives 5*31+0 = 155, and the arithmetic wraps on Int overflow.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()

            h *= 31
            h += (rows?.hashCode() ?: 0)

            return h
        }

        override fun toString(): String {
            return "StaticPages(__typename=$__typename, rows=$rows)"
        }

        companion object {
            /**
             * Position 0 is the required __typename and position 1 is the optional Rows list.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("Rows", "Rows", null, true, null)
            )
        }
    }

    class Row(val __typename: String, val fragments: Fragments) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is Row) {
                val that = other as Row

                return this.__typename == that.__typename
                        && this.fragments == that.fragments

            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var h = __typename.hashCode()

            h *= 31
            h += fragments.hashCode()

            return h
        }

        override fun toString(): String {
            return "Row(__typename=$__typename, fragments=$fragments)"
        }

        class Fragments(val staticPageFragment: StaticPageFragment) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other is Fragments) {
                    val that = other as Fragments

                    return this.staticPageFragment == that.staticPageFragment

                } else {
                    return false
                }
            }

            override fun hashCode(): Int = staticPageFragment.hashCode()

            override fun toString(): String {
                return "Fragments(staticPageFragment=$staticPageFragment)"
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename and has an empty type-condition list.
                 */
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Reads the single root object with ListRecordReader as the nested reader. The !! turns a
     * missing or null StaticPages into a NullPointerException rather than a Data with a null
     * field.
     */
    class StaticPagesResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(
                    Data.FIELDS[0],
                    ListRecordReader
                )!!
            )
        }
    }

    companion object {
        /**
         * The name reported to Apollo, which matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetStaticPages"
            }
        }
        /**
         * Minified once when the companion is initialized. The document carries the
         * StaticPageFragment definition because the Rows selection spreads it, and both have to
         * travel in one document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("query GetStaticPages(\$body: StaticPageRequest!) {\n"
                    + "  StaticPages(Request: \$body) {\n"
                    + "    __typename\n"
                    + "    Rows {\n"
                    + "      __typename\n"
                    + "      ...StaticPageFragment\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment StaticPageFragment on StaticPage {\n"
                    + "  __typename\n"
                    + "  ID\n"
                    + "  Name\n"
                    + "  Position\n"
                    + "  Content\n"
                    + "}")
        )
    }
}
