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

data class GetDiscountCodesQuery(val body : DiscountsRequest) : Query {

    companion object {
        /**
         * The query spreads DiscountFragment, which spreads DiscountDescriptionFragment, so both
         * fragment definitions must stay in this string for the spreads to resolve.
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

    override val rawValue: String get() {
        return document
    }

    override fun g(data : Operation.Data?) : Any? {
        // A null data gives null; any value that is not Data throws ClassCastException.
        return data as Data?
    }

    override fun d() : ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // FIELDS[0] is declared non-null, so a missing Discounts object makes the !! throw
                // instead of building Data.
                val discounts: Discounts = responseReader.readObject(Data.FIELDS[0], ListAddressesMapper.m)!!
                return Data(discounts)
            }
        }
    }

    override fun b(
        shouldAutoPersist : Boolean,
        withQueryDocument : Boolean,
        scalarTypeAdapters : ScalarTypeAdapters
    ) : ByteString {

        return OperationRequestBodyComposer.compose(this, shouldAutoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Marked transient because it is rebuilt from body and holds no state of its own.
     */
    @Transient
    private val variables : Operation.Variables = object : Operation.Variables {
        override fun valueMap() : Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            // The "body" key must match the $body variable in the document and the variableName in
            // Data.FIELDS.
            result.put("body", body)
            return result
        }
        override fun marshaller() : InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeObject("body", CategoryVariantIDsWriter(body))
                }
            }
        }
    }

    override fun c(): String{
        return "95b9df0e8633865b4fdd50ac2d9dcdcd57f6510c58b46023105eb39d6f568542"
    }

    override fun f() : Operation.Variables{
        return variables
    }


    data class Data(val discounts:Discounts): Operation.Data{
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object{
            /**
             * Binds the Request argument to the body variable, mirroring Discounts(Request: $body)
             * in the document.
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
        data class Fragments(val discountFragment:DiscountFragment){
            companion object{
                val FIELDS:Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
