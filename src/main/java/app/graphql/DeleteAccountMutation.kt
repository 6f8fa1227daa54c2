package app.graphql

import api.request.DeleteAccountRequest
import api.request.DeleteAccountWriter

/**
 * Request for the DeleteAccount mutation. Body is non-null, so the "body" variable is always sent.
 */
data class DeleteAccountMutation(
  val body: DeleteAccountRequest
) : p2.l_2<DeleteAccountMutation.Data, DeleteAccountMutation.Data,
    p2.m_2.b_2> {
  @Transient
  private val __req:p2.m_2.b_2 = object : p2.m_2.b_2() {
    override fun b(): r2.f_2 = object : r2.f_2 {
      override fun a(writer: r2.g_2) {
        // Written unconditionally, because there is no flag to check.
        writer.g("body", DeleteAccountWriter(this@DeleteAccountMutation.body))
      }
    }


    override fun c(): Map<String, Any?> {
      val __result: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
      // Stores the raw request, the same key the writer uses.
      __result["body"] = this@DeleteAccountMutation.body
      return __result
    }
  }

  override fun a(): p2.n_2 = Companion.OPERATION_NAME

  override fun f(): p2.m_2.b_2 = __req

  override fun d(): r2.m_2<Data> = object : r2.m_2<Data> {
    override fun a(responseReader: r2.n_2): Data =
        Data(BooleanFieldReader.read(responseReader, Data.FIELDS[0]))
  }


  override fun g(data: Data): Data = data

  override fun b(
    shouldCache: Boolean,
    shouldPersist: Boolean,
    scalarTypeAdapters: p2.s_2
  ): hj.h_2 =
      r2.h_2.a(this,shouldCache,shouldPersist,scalarTypeAdapters)

  override fun c(): String = OPERATION_ID

  override fun e(): String = QUERY_DOCUMENT


  data class Data(
    val deleteAccount:Boolean
  ) : p2.m_2.a_2 {
    companion object {
      val FIELDS:Array<p2.q_2> = arrayOf(
        p2.q_2(p2.q_2.d_2.BOOLEAN, "DeleteAccount", "DeleteAccount",
            mapOf("Request" to mapOf(
          "kind" to "Variable",
          "variableName" to "body")
        ), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * The "!" makes the variable required, matching the non-null body property.
     */
    val OPERATION_DEFINITION: String = ("mutation DeleteAccount(\$body: DeleteAccountRequest!) {\n" +
        "  DeleteAccount(Request: \$body)\n" +
        "}")

    val OPERATION_ID: String = "63e296c917874e02e6072c820834ba89c1d4bcf1d0f084d95615fcf7747dce88"

    /**
     * Holds no fragments, so the document is the definition alone.
     */
    val QUERY_DOCUMENT: String = r2.k_2.a(OPERATION_DEFINITION.toString())

    val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      override fun a(): String = "DeleteAccount"
    }
  }
}
