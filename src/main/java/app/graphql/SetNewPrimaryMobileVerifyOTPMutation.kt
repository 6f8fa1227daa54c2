/*
 * Describes the SetNewPrimaryMobileVerifyOTP GraphQL mutation for the Apollo client, which carries
 * one request object as the body variable. variables() exposes body both as a plain map and
 * through a marshaller that writes it as a nested input object. OperationRequestBodyComposer
 * builds the request bytes, and SimpleOperationResponseParser reads the single Boolean result into
 * Data through SetNewPrimaryMobileVerifyOTPMapper. Data cannot be written back, because its
 * marshaller throws.
 */
package app.graphql

import api.request.SetPrimaryMobileVerifyOTPRequest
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
import okio.ByteString

data class SetNewPrimaryMobileVerifyOTPMutation (
    val body: SetPrimaryMobileVerifyOTPRequest
) : Mutation<SetNewPrimaryMobileVerifyOTPMutation.Data, SetNewPrimaryMobileVerifyOTPMutation.Data, Operation.Variables> {

    /**
     * Returned unchanged on every call; the composer uses it as the persisted-query hash when
     * autoPersist is set.
     */
    override fun operationId(): String =
        "d2be10ea9766dce3f5f86c6a2e70d0ffa7713725d53e22b03c03072246631ae5"

    override fun queryDocument() : String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // The key "body" must match the $body variable in QUERY_DOCUMENT and the variableName
            // in Data.FIELDS.
            override fun valueMap(): Map<String, Any?>{
                val result = LinkedHashMap<String, Any?>()
                result["body"] = body
                return result
            }

            // writeObject hands off to the request's own marshaller, so the fields sent are
            // whatever SetPrimaryMobileVerifyOTPRequest writes.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer: InputFieldWriter ->
                    writer.writeObject("body", body.marshaller())
                }
        }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        SetNewPrimaryMobileVerifyOTPMapper()

    /**
     * autoPersist controls whether the persisted-query hash is sent, and withQueryDocument
     * controls whether the query text goes in the body.
     */
    override fun composeRequestBody(
        autoPersist: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersist, withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Every parse overload ends here: byte strings are wrapped in an okio Buffer first, and calls
     * without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetNewPrimaryMobileVerifyOTPMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetNewPrimaryMobileVerifyOTPMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetNewPrimaryMobileVerifyOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetNewPrimaryMobileVerifyOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and never asks for auto-persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(
        val setPrimaryMobileVerifyOTP :Boolean
    ) : Operation.Data {
        // Any call to the returned marshaller throws UnsupportedOperationException.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * A non-optional Boolean field whose Request argument is bound to the body variable;
             * the mapper reads it by index 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    "SetPrimaryMobileVerifyOTP",
                    "SetPrimaryMobileVerifyOTP",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    false, emptyList())
            )
        }
    }

    companion object{
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SetNewPrimaryMobileVerifyOTP"
            }
        }
        /**
         * The document declares $body as a non-null SetPrimaryMobileVerifyOTPRequest and passes it
         * as the Request argument, so the variable name here, in valueMap and in the marshaller
         * must agree.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SetNewPrimaryMobileVerifyOTP(\$body: SetPrimaryMobileVerifyOTPRequest!) {\n  SetPrimaryMobileVerifyOTP(Request : \$body)\n}")
    }

    class SetNewPrimaryMobileVerifyOTPMapper: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {

                // run makes get(0) refer to Data.FIELDS[0], and a null Boolean throws through !!
                // instead of defaulting to false.
                return Data.FIELDS.run {
                    Data(
                        responseReader.readBoolean(get(0))!!
                    )
                }


        }
    }

}
