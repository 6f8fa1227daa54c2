package app.graphql

import api.request.CategoryVariantIDsWriter
import api.request.DiscountsRequest
import app.fragments.DiscountFragment

data class GetDiscountCodesQuery(val body : DiscountsRequest) : p2.o_2 {

    companion object {
        /**
         * The query spreads DiscountFragment, which spreads DiscountDescriptionFragment, so both
         * fragment definitions must stay in this string for the spreads to resolve.
         */
        val document: String = r2.k_2.a("query GetDiscountCodes(\$body : DiscountsRequest!) {\n  Discounts(Request: \$body) {\n    __typename\n    Discounts {\n      __typename\n      ...DiscountFragment\n    }\n  }\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}")

        val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
            override fun a(): String {
                return "GetDiscountCodes"
            }
        }
    }

    override fun a() : p2.n_2 {
        return OPERATION_NAME
    }

    override fun e() : String {
        return document
    }

    override fun g(data : p2.m_2.a_2?) : Any? {
        // A null data gives null; any value that is not Data throws ClassCastException.
        return data as Data?
    }

    override fun d() : r2.m_2<Data> {
        return object : r2.m_2<Data> {
            override fun a(responseReader: r2.n_2): Data {
                // FIELDS[0] is declared non-null, so a missing Discounts object makes the !! throw
                // instead of building Data.
                val discounts: Discounts = responseReader.e(Data.FIELDS[0], ListAddressesMapper.m)!!
                return Data(discounts)
            }
        }
    }

    override fun b(
        shouldAutoPersist : Boolean,
        withQueryDocument : Boolean,
        scalarTypeAdapters : p2.s_2
    ) : hj.h_2 {

        return r2.h_2.a(this, shouldAutoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Marked transient because it is rebuilt from body and holds no state of its own.
     */
    @Transient
    private val variables : p2.m_2.b_2 = object : p2.m_2.b_2 {
        override fun c() : Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            // The "body" key must match the $body variable in the document and the variableName in
            // Data.FIELDS.
            result.put("body", body)
            return result
        }
        override fun b() : r2.f_2 {
            return object : r2.f_2 {
                override fun a(writer: r2.g_2) {
                    writer.g("body", CategoryVariantIDsWriter(body))
                }
            }
        }
    }

    override fun c(): String{
        return "95b9df0e8633865b4fdd50ac2d9dcdcd57f6510c58b46023105eb39d6f568542"
    }

    override fun f() : p2.m_2.b_2{
        return variables
    }


    data class Data(val discounts:Discounts): p2.m_2.a_2{
        companion object{
            /**
             * Binds the Request argument to the body variable, mirroring Discounts(Request: $body)
             * in the document.
             */
            val FIELDS:Array<p2.q_2> = arrayOf(
                    p2.q_2(p2.q_2.d_2.OBJECT, "Discounts", "Discounts",
                            mapOf("Request" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "body")),
                            false, emptyList())
            )
        }
    }

    data class Discounts(val __typename:String, val discounts:List<Discount>?){
        companion object{
            val FIELDS:Array<p2.q_2> = arrayOf(
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    p2.q_2(p2.q_2.d_2.LIST, "Discounts", "Discounts", emptyMap(), true, emptyList())
            )
        }
    }

    data class Discount(val __typename:String, val fragments:Fragments){
        companion object{
            val FIELDS:Array<p2.q_2> = arrayOf(
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
        data class Fragments(val discountFragment:DiscountFragment){
            companion object{
                val FIELDS:Array<p2.q_2> = arrayOf(
                        p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }
}
