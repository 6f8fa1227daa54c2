package app.graphql

import me.jallavo.bases.FID

/**
 * Mutation that takes one order item ID. Equality, hash and toString all depend on orderItemId
 * alone.
 */
class PauseOrderItemMutation(val orderItemId: FID) : p2.l_2<PauseOrderItemMutation.Data, PauseOrderItemMutation.Data, p2.m_2.b_2> {
    override fun a(): p2.n_2 = OPERATION_NAME
    override fun b(withFields: Boolean, withOperationName: Boolean, scalarTypeAdapters: p2.s_2): hj.h_2 = r2.h_2.a(this, withFields, withOperationName, scalarTypeAdapters)

    data class Data(val pauseOrderItem: Boolean) : p2.m_2.a_2 {
        companion object {
            /**
             * The OrderItemID argument is bound to the variable "id". This must match the key used
             * in variables, the marshaller and $id in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(p2.q_2(p2.q_2.d_2.BOOLEAN, "PauseOrderItem", "PauseOrderItem", mapOf("OrderItemID" to mapOf("kind" to "Variable", "variableName" to "id")), false, emptyList()))
        }
    }

    override fun d(): r2.m_2<Data> = PauseOrderItemResponseMapper()
    override fun e(): String = QUERY_DOCUMENT

    override fun f(): p2.m_2.b_2 = variables

    override fun g(data: Data?): Data? = data

    override fun c(): String = "064f8ad8beda0d9abbae3a38c383b8f51c3ef44780c79dfb86af63662e647bf0"

    @Transient
    private val variables: p2.m_2.b_2 = object : p2.m_2.b_2() {
        override fun c(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // Key "id" must match the $id variable name declared in QUERY_DOCUMENT.
            result["id"] = orderItemId
            return result
        }

        override fun b(): r2.f_2 {
            return PauseOrderItemMarshaller(this@PauseOrderItemMutation)
        }
    }

    companion object {
        val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
            override fun a(): String = "PauseOrderItem"
        }
        val QUERY_DOCUMENT: String = r2.k_2.a("mutation PauseOrderItem(${'$'}id:FID!) {\n  PauseOrderItem(OrderItemID: ${'$'}id)\n}")
    }

    /**
     * Two mutations for the same orderItemId compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PauseOrderItemMutation) return false
        if (orderItemId != other.orderItemId) return false
        return true
    }

    override fun hashCode(): Int {
        return orderItemId.hashCode()
    }

    override fun toString(): String = "PauseOrderItemMutation(id=$orderItemId)"
}
