/*
 * Defines an Apollo GraphQL query that sends a DiscountsRequest as its only variable, "body", and
 * reads back a list of discounts. Outgoing requests go through composeRequestBody, which passes
 * this operation, including its document, name and marshalled variables, to the library composer.
 * Incoming responses go through parse, which hands a reader to responseFieldMapper. The mapper
 * walks Data, Discounts and Discount by position in their FIELDS arrays, and DiscountFragment
 * builds each discount's payload from the same reader. Response data can only be read, because
 * Data's marshaller throws.
 */
package app.graphql

import api.request.CategoryVariantIDsWriter
import api.request.DiscountsRequest
import app.fragments.DiscountFragment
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

data class GetDiscountCodesQuery(val body : DiscountsRequest) : Query<GetDiscountCodesQuery.Data, GetDiscountCodesQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Minified once when the companion loads. The text holds both fragment definitions because
         * the query spreads DiscountFragment, which in turn spreads DiscountDescriptionFragment.
         */
        val document: String = QueryDocumentMinifier.minify("query GetDiscountCodes(\$body : DiscountsRequest!) {\n  Discounts(Request: \$body) {\n    __typename\n    Discounts {\n      __typename\n      ...DiscountFragment\n    }\n  }\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetDiscountCodes"
            }
        }
    }

    override fun name() : OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return document
    }

    /**
     * Data is both the raw and the wrapped type, so it is passed through without conversion.
     */
    override fun wrapData(data : Data?) : Data? {
        return data
    }

    override fun responseFieldMapper() : ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // Fields are looked up by index, so each FIELDS array must keep the order of the
                // reads here. A missing Discounts object, a null __typename or a null list element
                // throws NullPointerException through !!, but an absent Discounts list stays null.
                val discounts: Discounts = responseReader.readObject(Data.FIELDS[0]) { r ->
                    Discounts(r.readString(Discounts.FIELDS[0])!!, r.readList(Discounts.FIELDS[1]) { item ->
                        item.readObject { d ->
                            Discount(d.readString(Discount.FIELDS[0])!!,
                                Discount.Fragments(d.readFragment(Discount.Fragments.FIELDS[0]) { DiscountFragment(it) }!!))
                        }
                    }?.map { it!! })
                }!!
                return Data(discounts)
            }
        }
    }

    override fun composeRequestBody(
        shouldAutoPersist : Boolean,
        withQueryDocument : Boolean,
        scalarTypeAdapters : ScalarTypeAdapters
    ) : ByteString {

        // The library composer puts the document text in the body only when withQueryDocument is
        // true.
        return OperationRequestBodyComposer.compose(this, shouldAutoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * By default the full document is sent and auto-persist is off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so every parse overload ends in the same source-based
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Transient keeps this anonymous object out of Java serialization. It reads body afresh on
     * each call, so it always reflects the constructor value.
     */
    @Transient
    private val variables : Operation.Variables = object : Operation.Variables() {
        override fun valueMap() : Map<String, Any?> {
            // A LinkedHashMap keeps insertion order. It holds one entry, keyed "body" to match the
            // $body variable in the document.
            val result = LinkedHashMap<String, Any?>()
            result.put("body", body)
            return result
        }
        override fun marshaller() : InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key "body" must match the variable name in the document and the
                    // variableName in Data.FIELDS.
                    writer.writeObject("body", CategoryVariantIDsWriter(body))
                }
            }
        }
    }

    override fun operationId(): String{
        return "95b9df0e8633865b4fdd50ac2d9dcdcd57f6510c58b46023105eb39d6f568542"
    }

    override fun variables() : Operation.Variables{
        return variables
    }


    /**
     * Holds the single Discounts root object. Its marshaller throws UnsupportedOperationException,
     * so this data cannot be written back to a response.
     */
    data class Data(val discounts:Discounts): Operation.Data{
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object{
            /**
             * The argument map binds the Request argument to the $body variable by name instead of
             * embedding a value.
             */
            val FIELDS:Array<ResponseField> = arrayOf(
                    ResponseField.forObject("Discounts", "Discounts",
                            mapOf("Request" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "body")),
                            false, emptyList())
            )
        }
    }

    data class Discounts(val __typename:String, val discounts:List<Discount>?){
        companion object{
            /**
             * The list field is marked nullable, which is why the mapper keeps a null list instead
             * of failing.
             */
            val FIELDS:Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forList("Discounts", "Discounts", emptyMap(), true, emptyList())
            )
        }
    }

    data class Discount(val __typename:String, val fragments:Fragments){
        companion object{
            val FIELDS:Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
        /**
         * The fragment is read with readFragment, so DiscountFragment reads its fields from the
         * same discount object.
         */
        data class Fragments(val discountFragment:DiscountFragment){
            companion object{
                val FIELDS:Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
