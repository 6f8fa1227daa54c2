/*
 * Defines a GraphQL query with no variables that fetches a list of cart time scopes, each carrying
 * groups whose data comes from CartTimeScopeFragment. On the way out, the request body is built by
 * OperationRequestBodyComposer from the minified QUERY_DOCUMENT, OPERATION_NAME and empty
 * variables. On the way back, SimpleOperationResponseParser reads the response and builds Data
 * through responseFieldMapper. The shorter parse and composeRequestBody overloads all pass down to
 * the fullest form, filling in ScalarTypeAdapters.DEFAULT.
 */
package app.graphql

import app.fragments.CartTimeScopeFragment
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartTimeScopesQuery :
    Query<CartTimeScopesQuery.Data, CartTimeScopesQuery.Data, Operation.Variables> {
    /**
     * Returns a fixed string rather than one derived from QUERY_DOCUMENT, so editing
     * OPERATION_DEFINITION leaves this identifier unchanged.
     */
    override fun operationId(): String {
        return "0b6c05ff5b392734a19c7ded9ef9622ef9a413652149d2f5a6daf9e22411c874"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Identity mapping, since the operation's data type and its wrapped type are both Data.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CartTimeScopesQuery.Data.Companion.invoke()
    }

    /**
     * Forwards every argument unchanged; the overload below fixes autoPersistQueries to false and
     * withQueryDocument to true, so the full document text is sent.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartTimeScopesQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartTimeScopesQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CartTimeScopesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CartTimeScopesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(val cartTimeScope: List<CartTimeScope>) : Operation.Data {
        // The returned marshaller throws UnsupportedOperationException when it is used, so Data
        // can only be read, never written.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("CartTimeScope", "CartTimeScope", null, false, null)
        )

        /**
         * Each call builds a new mapper. The list read must be non-null and so must each element,
         * or the !! throws NullPointerException.
         */
        operator fun invoke() = object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data(
                        cartTimeScope = reader.readList(RESPONSE_FIELDS[0], CartTimeScopeMapper)!!.map { it!! }
                )
            }
        }
    }
    }

    /**
     * RESPONSE_FIELDS order is __typename then Groups, both marked non-optional by the false
     * argument.
     */
    data class CartTimeScope(val __typename: String, val groups: List<Group>) {
        companion object {
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("Groups", "Groups", null, false, null)
        )
        }

    }

    data class Group(val __typename: String, val fragments: Fragments) {
        companion object {
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
        )
        }

        data class Fragments(val cartTimeScopeFragment: CartTimeScopeFragment) {
            companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
            )
            }

        }

    }

    companion object {
        /**
         * The fragment definitions sit in the same document because the query spreads
         * CartTimeScopeFragment, which in turn spreads DeliveryProviderFragment.
         */
        const val OPERATION_DEFINITION: String = "query GetCartTimeScopes {\n" +
                "  CartTimeScope {\n" +
                "    __typename\n" +
                "    Groups {\n" +
                "      __typename\n" +
                "      ...CartTimeScopeFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment CartTimeScopeFragment on CartTimeScope {\n" +
                "  __typename\n" +
                "  DeliveryProvider {\n" +
                "    __typename\n" +
                "    ...DeliveryProviderFragment\n" +
                "  }\n" +
                "  Dates\n" +
                "  Cost\n" +
                "  Code\n" +
                "  StartHour\n" +
                "  EndHour\n" +
                "  StartMinute\n" +
                "  EndMinute\n" +
                "}\n" +
                "fragment DeliveryProviderFragment on DeliveryProvider {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  Provider\n" +
                "  Name\n" +
                "  Price\n" +
                "  CreatedAt\n" +
                "}"
        /**
         * Minified once, when the companion initializes, and reused by queryDocument on every
         * request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must match the operation name declared in OPERATION_DEFINITION.
                return "GetCartTimeScopes"
            }
        }
    }
}
