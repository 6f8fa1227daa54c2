/*
 * Defines the Init query, which takes no arguments. Its response is a list of named features, each
 * with an active flag, and a list of key-value settings, each with a value type.
 * responseFieldMapper reads the required Init root object, which reads its typename and two
 * optional lists. Each list element becomes a Feature or a Setting through its reader constructor.
 * The request and parse overloads wrap OperationRequestBodyComposer and
 * SimpleOperationResponseParser.
 */
package app.graphql

import api.request.InputType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Init: the features the server turns on or off and its settings, read at start.
 */
class InitQuery : Query<InitQuery.Data, InitQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed OPERATION_ID, not the operation name.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun wrapData(data: Data?): Data? = data

    /**
     * Reads the root object inline instead of through a Data companion; a null Init throws.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { reader -> Data(reader.readObject(Data.FIELDS[0]) { Init(it) }!!) }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer for the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and no automatic persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // It is a literal, not derived from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        const val OPERATION_ID = "c55cb5d3cce52fb0dc356849447e90abc1bda9427cb47f116011bb6ae1a66794"

        // trimMargin strips each line up to and including its leading |, and drops the blank first
        // and last lines, before minify compacts the text.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query Init {
            |  Init {
            |    __typename
            |    Features {
            |      __typename
            |      Name
            |      IsActive
            |    }
            |    Settings {
            |      __typename
            |      Key
            |      Value
            |      ValueType
            |    }
            |  }
            |}
            """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the name after query in QUERY_DOCUMENT.
            override fun name(): String = "Init"
        }
    }

    /**
     * All three fields are required, so a null Name or IsActive throws through !!.
     */
    data class Feature(val __typename: String, val name: String, val isActive: Boolean) {
        constructor(reader: ResponseReader) : this(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])!!,
            reader.readBoolean(FIELDS[2])!!
        )

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("Name", "Name", null, false, null),
                ResponseField.forBoolean("IsActive", "IsActive", null, false, null)
            )
        }
    }

    data class Setting(
        val __typename: String,
        val key: String,
        val value: String,
        val valueType: InputType
    ) {
        /**
         * FIELDS[3] is declared as an enum but read as a string, which InputType.safeValueOf turns
         * into the valueType.
         */
        constructor(reader: ResponseReader) : this(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            InputType.safeValueOf(reader.readString(FIELDS[3])!!)
        )

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("Key", "Key", null, false, null),
                ResponseField.forString("Value", "Value", null, false, null),
                ResponseField.forEnum("ValueType", "ValueType", null, false, null)
            )
        }
    }

    /**
     * The lists are nullable: a missing Features or Settings gives null, while a null element
     * inside a present list throws. For example, Features [featureA, null] ends in a
     * NullPointerException.
     */
    data class Init(val __typename: String, val features: List<Feature>?, val settings: List<Setting>?) {
        constructor(reader: ResponseReader) : this(
            reader.readString(FIELDS[0])!!,
            reader.readList(FIELDS[1]) { item -> item.readObject { Feature(it) } }?.map { it!! },
            reader.readList(FIELDS[2]) { item -> item.readObject { Setting(it) } }?.map { it!! }
        )

        companion object {
            // The lists are marked optional (true), matching the nullable properties; the typename
            // is not.
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("Features", "Features", null, true, null),
                ResponseField.forList("Settings", "Settings", null, true, null)
            )
        }
    }

    data class Data(val init: Init) : Operation.Data {
        /**
         * Throws only when the marshaller runs, so this data cannot be written back.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * Init is the single required root field and takes no arguments.
             */
            val FIELDS = arrayOf(ResponseField.forObject("Init", "Init", null, false, null))
        }
    }
}
