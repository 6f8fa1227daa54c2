/*
 * Wraps a ChangeNextDeliveryDayRequest as an Apollo mutation. The request becomes the single
 * non-null "body" variable, and composeRequestBody serializes it together with the minified
 * QUERY_DOCUMENT. parse hands the server's JSON to ChangeNextDeliveryDayResponseMapper, which
 * builds a Data holding one required Boolean. The variables object, the document text and the
 * RESPONSE_FIELDS entry must keep the same names, "body" and "ChangeNextDeliveryDay", or the
 * request and the response will not line up. Equality and hashing depend only on body, so two
 * mutations with equal requests compare equal.
 */
package app.graphql

import api.request.ChangeNextDeliveryDayMarshaller
import api.request.ChangeNextDeliveryDayRequest
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

class ChangeNextDeliveryDayMutation(val body: ChangeNextDeliveryDayRequest) : Mutation<ChangeNextDeliveryDayMutation.Data, ChangeNextDeliveryDayMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends up here. The parser reads the response through
     * responseFieldMapper(), so what comes back depends on ChangeNextDeliveryDayResponseMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeNextDeliveryDayMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeNextDeliveryDayMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * mappings need the two-argument forms.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ChangeNextDeliveryDayMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ChangeNextDeliveryDayMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags: false turns off automatic persisted-query mode, and true puts the full query
     * document into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    // Built once per operation and shared by every variables() call
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = mutableMapOf()
            // The key must be "body" to match the $body variable in QUERY_DOCUMENT and the
            // variableName in RESPONSE_FIELDS.
            valueMap.put("body", body)
            return valueMap

        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    body.let {
                        // The request is written through ChangeNextDeliveryDayMarshaller rather
                        // than as a raw value. Because body is non-null, this field is always
                        // written.
                        writer.writeObject("body", ChangeNextDeliveryDayMarshaller(it))
                    }
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ChangeNextDeliveryDayResponseMapper()
    }

    /**
     * This id string is returned unchanged and is not derived from QUERY_DOCUMENT at runtime, so
     * editing the document does not change it.
     */
    override fun operationId(): String {
        return "7db735eeb5b2fafe95b300203817ac6031357e7fd7d6d3ea9d7896fee02f6fab"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is already the operation's view type, so wrapping is the identity and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    }

    override fun toString(): String {
        return "ChangeNextDeliveryDayMutation(body=$body)"
    }

    /**
     * The javaClass check rejects subclasses and other operations. After that only body decides
     * equality, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ChangeNextDeliveryDayMutation

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    class ChangeNextDeliveryDayResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The !! turns a missing or null ChangeNextDeliveryDay value into a
            // NullPointerException instead of a Data.
            val response = Data(changeNextDeliveryDay = responseReader.readBoolean(Data.RESPONSE_FIELDS[0])!!)

            return response

        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, so the text holds the GraphQL
         * variable $body rather than a Kotlin template. Minifying runs once, when the companion
         * object initializes.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation ChangeNextDeliveryDay(${'$'}body:ChangeNextDeliveryDayRequest!) {
  ChangeNextDeliveryDay(ChangeNextDeliveryDayRequest: ${'$'}body)
}""")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ChangeNextDeliveryDay"
            }
        }
    }

    class Data(val changeNextDeliveryDay: Boolean) : Operation.Data {
        /**
         * marshaller() itself returns normally; only running its marshal step throws. A Data can
         * therefore be built from a response but never written back.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * Holds one entry: a non-optional Boolean whose ChangeNextDeliveryDayRequest argument
             * is bound to the variable named body, the key that valueMap() supplies.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forBoolean("ChangeNextDeliveryDay", "ChangeNextDeliveryDay", mapOf(
                    "ChangeNextDeliveryDayRequest" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "body")), false, listOf())
            )
        }

        override fun toString(): String {
            return "Data(changeNextDeliveryDay=$changeNextDeliveryDay)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Data

            if (changeNextDeliveryDay != other.changeNextDeliveryDay) return false

            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, so equal Data objects always hash alike.
            return if (changeNextDeliveryDay) 1 else 0
        }


    }
}
