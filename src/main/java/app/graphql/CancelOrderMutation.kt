package app.graphql

import api.request.ApprovalStatus
import api.request.CancelOrderRequest
import api.request.CancelOrderRequestWriter

/**
 * Equality, hashCode and toString depend only on body, so two mutations with equal requests
 * compare equal.
 */
class CancelOrderMutation(
        val body: CancelOrderRequest
) : p2.l_2<CancelOrderMutation.Data, CancelOrderMutation.Data, p2.m_2.b_2> {
    override fun c(): String = OPERATION_ID
    override fun e(): String = QUERY_DOCUMENT
    override fun f(): p2.m_2.b_2 = variables
    override fun g(data: Data): Data = data
    override fun a(): p2.n_2 = OPERATION_NAME
    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: p2.s_2): hj.h_2 = r2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun d(): r2.m_2<Data> = Data.CancelOrderResponseMapper()

    @Transient val variables: p2.m_2.b_2 = object:p2.m_2.b_2(){
        // The key "body" must match the $body variable declared in QUERY_DOCUMENT.
        override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>("body" to body)
        override fun b(): r2.f_2 = object:r2.f_2{
            override fun a(writer: r2.g_2) {
                // Writes the variable under the same "body" name, with CancelOrderRequestWriter
                // serializing the request.
                writer.g("body", CancelOrderRequestWriter(body))
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CancelOrderMutation) return false
        return  body          == other.body
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String = "CancelOrderMutation(body=$body)"

    companion object {
        const val OPERATION_ID: String = "87b6bee80d15c22bf806611838162e1800652146ad1f99f028a19de358449da9"
        /**
         * The document requests only __typename and Status, which are the two entries in
         * CancelOrderResult.FIELDS.
         */
        val QUERY_DOCUMENT: String = r2.k_2.a("mutation CancelOrder(\$body: CancelOrderRequest!) {\n  CancelOrder(Request: \$body) {\n    __typename\n    Status\n  }\n}")
        val OPERATION_NAME: p2.n_2 = object:p2.n_2{
            override fun a(): String = "CancelOrder"
        }
    }

    class Data(val cancelOrder: CancelOrderResult) : p2.m_2.a_2{
        companion object {
            /**
             * The argument map links "Request" to the variable "body", matching
             * CancelOrder(Request: $body) in the document.
             */
            val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2(p2.q_2.d_2.OBJECT, "CancelOrder", "CancelOrder", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is Data) return false
            return  cancelOrder          == other.cancelOrder
        }

        override fun hashCode(): Int = cancelOrder.hashCode()

        override fun toString(): String = "Data(cancelOrder=$cancelOrder)"

        class CancelOrderResponseMapper : r2.m_2<Data>{
            override fun a(reader: r2.n_2): Data {
                // A missing CancelOrder object throws at the !!. EnumValueMapper builds the
                // CancelOrderResult.
                val readerObjectResponse = reader.e(FIELDS[0], EnumValueMapper)!!

                return Data(
                    cancelOrder = readerObjectResponse,
                )
            }
        }
    }

    /**
     * Both properties are non-null, and equality compares both of them.
     */
    class CancelOrderResult(val typename: String, val status: ApprovalStatus) {

        companion object {
            val FIELDS: Array<p2.q_2> = arrayOf(
                    p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    p2.q_2(p2.q_2.d_2.ENUM, "Status", "Status", emptyMap(), false, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is CancelOrderResult) return false
            return  typename              == other.typename               &&
                    status                == other.status
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // The standard 31 multiplier combines the two hashes. For example, with typename hash
            // 2 and status hash 5, the result is 31*2+5 = 67.
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String = "CancelOrder(__typename=$typename, status=$status)"
    }

}
