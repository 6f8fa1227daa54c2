package app.graphql

import api.request.ScalarType
import hj.ByteString
import me.jallavo.bases.FID
import p2.Mutation
import p2.Operation
import p2.OperationName
import p2.ResponseField
import p2.ScalarTypeAdapters
import r2.InputFieldMarshaller
import r2.OperationRequestBodyComposer
import r2.QueryDocumentMinifier
import r2.ResponseFieldMapper
import r2.ResponseReader

/**
 * Mutation that resumes one order item by FID; the response is a single Boolean.
 */
data class ResumeOrderItemMutation(val id: FID) : Mutation<ResumeOrderItemMutation.Data, ResumeOrderItemMutation.Data, Operation.Variables> {

    override fun a(): OperationName = OPERATION
    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun c(): String = OPERATION_ID
    override fun d(): ResponseFieldMapper<Data> = ResumeOrderItemResponseMapper()
    override fun e(): String = QUERY_DOCUMENT
    override fun f(): Operation.Variables = variables
    override fun g(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun b(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.f("id", ScalarType.FID, this@ResumeOrderItemMutation.id)
        }
        override fun c(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("id", this@ResumeOrderItemMutation.id)
        }
    }

    data class Data(val resumeOrderItem: Boolean) : Operation.Data {
        companion object ResumeDataFactory {
            /**
             * Binds the OrderItemID argument to the $id variable, matching
             * ResumeOrderItem(OrderItemID: $id) in QUERY_DOCUMENT.
             */
            private val map = mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.BOOLEAN, "ResumeOrderItem", "ResumeOrderItem",
                    mapOf(Pair("OrderItemID", map)),
                    false, emptyList())
            )
        }
    }

    // Reads the response root into [Data].
    class ResumeOrderItemResponseMapper : ResponseFieldMapper<Data> {
        override fun a(reader: ResponseReader): Data {
            // Data holds a non-null Boolean, so the field is read as required.
            val resumeOrderItem = reader.requireBoolean(Data.FIELDS[0])
            return Data(resumeOrderItem)
        }
    }

    companion object {
        const val OPERATION_ID: String = "3941dba3c8a5f7ef7c636b9fec01bb192edfb98b235fec5753b504862757de3d"
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.a("mutation ResumeOrderItem(\$id:FID!) {\n  ResumeOrderItem(OrderItemID: \$id)\n}")
        val OPERATION: OperationName = object : OperationName {
            override fun a(): String = "ResumeOrderItem"
        }
    }
}
