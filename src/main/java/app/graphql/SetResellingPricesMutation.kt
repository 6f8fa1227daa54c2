package app.graphql

import app.fragments.CartErrorFragment
import app.fragments.ResellingPriceFragment
import api.request.SetResellingPriceRequest

/**
 * Sends one SetResellingPriceRequest as the variable "body". Equality and hash compare body only.
 */
class SetResellingPricesMutation(val body: SetResellingPriceRequest) : p2.l_2<SetResellingPricesMutation.Data, SetResellingPricesMutation.Data, p2.m_2.b_2> {
    override fun a(): p2.n_2 = OPERATION_NAME
    override fun b(withFields: Boolean, withOperationName: Boolean, scalarTypeAdapters: p2.s_2): hj.h_2 = r2.h_2.a(this, withFields, withOperationName, scalarTypeAdapters)

    data class Data(val setResellingPrice: SetResellingPrice) : p2.m_2.a_2 {
        companion object {
            /**
             * The Request argument is bound to the variable "body". This must match the key in
             * variables, the marshaller, and $body in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(p2.q_2(p2.q_2.d_2.OBJECT, "SetResellingPrice", "SetResellingPrice", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
        }
    }

    override fun d(): r2.m_2<Data> = SetResellingPricesResponseMapper()
    override fun e(): String = QUERY_DOCUMENT

    override fun f(): p2.m_2.b_2 = variables

    override fun g(data: Data?): Data? = data

    override fun c(): String = "605d9bf4d5349afa6ea65916e46b46cdd43a0683954a2de9201965027adbc4e5"

    @Transient
    private val variables: p2.m_2.b_2 = object : p2.m_2.b_2() {
        override fun c(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // Key "body" must match the $body variable name declared in QUERY_DOCUMENT.
            result["body"] = body
            return result
        }

        override fun b(): r2.f_2 {
            return SetResellingPricesMarshaller(this@SetResellingPricesMutation)
        }
    }

    /**
     * errors is nullable, matching Errors declared with true in FIELDS. resellingPrices is
     * non-null, matching its false.
     */
    data class SetResellingPrice(val __typename: String, val errors: List<Error>?, val resellingPrices: List<ResellingPrice>) {
        companion object {
            val FIELDS = arrayOf(
                    p2.q_2.h("__typename", "__typename", null, false, null),
                    p2.q_2.f("Errors", "Errors", null, true, null),
                    p2.q_2.f("ResellingPrices", "ResellingPrices", null, false, null)
            )
        }
    }

    /**
     * Each error keeps its __typename plus a wrapper for the CartErrorFragment fields spread in
     * QUERY_DOCUMENT.
     */
    data class Error(val __typename: String, val fragments: Fragments) {
        data class Fragments(val cartErrorFragment: CartErrorFragment) {
            companion object {
                val FIELDS = arrayOf(
                        p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Each price keeps its __typename plus a wrapper for the ResellingPriceFragment fields spread
     * in QUERY_DOCUMENT.
     */
    data class ResellingPrice(val __typename: String, val fragments: Fragments) {
        data class Fragments(val resellingPriceFragment: ResellingPriceFragment) {
            companion object {
                val FIELDS = arrayOf(
                        p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
            override fun a(): String = "SetResellingPrices"
        }
        /**
         * The document carries the definitions of both fragments it spreads. Renaming a fragment
         * means changing its spread, its definition and the matching Fragments class together.
         */
        val QUERY_DOCUMENT: String = r2.k_2.a("mutation SetResellingPrices(${'$'}body: SetResellingPriceRequest!) {\n  SetResellingPrice(Request: ${'$'}body) {\n    __typename\n    Errors {\n      __typename\n      ...CartErrorFragment\n    }\n    ResellingPrices {\n      __typename\n      ...ResellingPriceFragment\n    }\n  }\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}\nfragment ResellingPriceFragment on ResellingPrice {\n  __typename\n  CartItemID\n  Price\n  ResellerPrice\n  IsSet\n}")
    }

    /**
     * Two mutations with equal bodies compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetResellingPricesMutation) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String = "SetResellingPricesMutation(body=$body)"
}
