package app.graphql

import api.request.ResellerWalletMobileVerifyOTPRequest
import api.request.VerifyOTPWriter

/**
 * Equality, hashCode and copy come from body alone, so two mutations with equal bodies compare
 * equal.
 */
data class ResellerWalletMobileVerifyOTPMutation(val body:ResellerWalletMobileVerifyOTPRequest) : p2.l_2<ResellerWalletMobileVerifyOTPMutation.Data, Any, p2.m_2.b_2> {
  /**
   * Kept out of the constructor, so this anonymous object stays out of equals, hashCode and copy,
   * and it is skipped by Java serialization.
   */
  @Transient
  private val variables: p2.m_2.b_2 = object : p2.m_2.b_2() {
    override fun b(): r2.f_2 = ResellerWalletBodyWriter(this@ResellerWalletMobileVerifyOTPMutation)

    override fun c(): Map<String, Any?> {
      // The "body" key must match the $body variable declared in QUERY_DOCUMENT.
      val map = LinkedHashMap<String, Any?>()
      map["body"] = this@ResellerWalletMobileVerifyOTPMutation.body
      return map
    }
  }

  // Operation id
  override fun c(): String = "0daf011d536fa9c3ce40f853452e8604cfc6263cd7bc9271cabfc40b522a9244"

  override fun e(): String = QUERY_DOCUMENT

  override fun a(): p2.n_2 = OPERATION_NAME

  override fun f(): p2.m_2.b_2 = variables

  override fun g(data: Data): Data = data

  override fun d(): r2.m_2<Data> = ResellerWalletResponseMapper()

  // Request body
  override fun b(
    cacheEnabled: Boolean,
    optimistic: Boolean,
    scalarTypeAdapters: p2.s_2,
  ): hj.h_2 = r2.h_2.a(this, cacheEnabled, optimistic, scalarTypeAdapters)

  data class Data(
    val resellerWalletMobileVerifyOTP: ResellerWalletMobileVerifyOTP,
  ) : p2.m_2.a_2 {
    companion object {
      val FIELDS: Array<p2.q_2> = run {
        // Binds the field's Request argument to the $body variable, as in QUERY_DOCUMENT's
        // "Request : $body".
        val map = mapOf("kind" to "Variable", "variableName" to "body")
        val map1 = mapOf("Request" to map)
        arrayOf(
          p2.q_2(p2.q_2.d_2.OBJECT, "ResellerWalletMobileVerifyOTP",
          "ResellerWalletMobileVerifyOTP", map1, false, emptyList())
        )
      }
    }
  }

  data class ResellerWalletMobileVerifyOTP(
    val __typename: String,
    val token: String,
  ) {
    companion object {
      /**
       * Response key "Token" is capitalised as in the document, unlike the token property.
       */
      val FIELDS: Array<p2.q_2> = arrayOf(
        p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename",
          emptyMap(), false, emptyList()),
        p2.q_2(p2.q_2.d_2.STRING, "Token", "Token", emptyMap(),
          false, emptyList())
      )
    }
  }

  class ResellerWalletResponseMapper : r2.m_2<Data> {
    override fun a(responseReader: r2.n_2): Data {
      // An absent result field throws NullPointerException here instead of producing Data.
      return Data(
        resellerWalletMobileVerifyOTP = responseReader.e(Data.FIELDS[0],
        StringPairMapper)!!
      )
    }
  }

  class ResellerWalletBodyWriter(
    private val mutation: ResellerWalletMobileVerifyOTPMutation,
  ) : r2.f_2 {
    override fun a(writer: r2.g_2) {
      // Written under "body", the name of the variable declared in QUERY_DOCUMENT.
      writer.g("body",VerifyOTPWriter(mutation.body))
    }
  }

  companion object {
    val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      override fun a(): String = "ResellerWalletMobileVerifyOTP"
    }

    /**
     * ${'$'} emits a literal dollar so Kotlin does not interpolate $body. trimMargin strips
     * through each "|", so "|    Token" becomes "    Token".
     */
    val QUERY_DOCUMENT: String = r2.k_2.a(
        """mutation ResellerWalletMobileVerifyOTP(${'$'}body: ResellerWalletMobileVerifyOTPRequest!) {
        |  ResellerWalletMobileVerifyOTP(Request : ${'$'}body) {
        |    __typename
        |    Token
        |  }
        |}""".trimMargin())
  }
}
