package app.graphql

import api.request.HasPasswordMobileRequest

/**
 * Identity rests on body alone: equal bodies give equal, equally hashed mutations.
 */
class HasPasswordMobileMutation(val body: HasPasswordMobileRequest) : p2.l_2<HasPasswordMobileMutation.Data, HasPasswordMobileMutation.Data, p2.m_2.b_2> {
  @Transient
  public val variables: p2.m_2.b_2 = object : p2.m_2.b_2() {
    // Writer for the request variables
    public override fun b(): r2.f_2 =
        HasPasswordMobileVariablesMarshaller(this@HasPasswordMobileMutation)

    // Variable values by name
    public override fun c(): Map<String, Any> = mutableMapOf(
        "body" to body
    )
  }

  // Response mapper
  public override fun d(): r2.m_2<Data> =
      HasPasswordMobileMapper()

  // Query document
  public override fun e(): String = QUERY_DOCUMENT

  /**
   * Data is both the response and the wrapped type, so it is returned unchanged, null included.
   */
  public override fun g(data: Data?): Data? = data

  // Variables
  public override fun f(): p2.m_2.b_2 = variables

  // Operation name
  public override fun a(): p2.n_2 = OPERATION_NAME

  // Operation id
  public override fun c(): String = OPERATION_ID

  // Request body
  public override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: p2.s_2): hj.h_2 =
      r2.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HasPasswordMobileMutation) {
      return false
    }
    if (this.body != other.body) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = body.hashCode()

  public override fun toString(): String = "HasPasswordMobileMutation(body=$body)"

  public class Data(
    public val hasPasswordMobile: Boolean
  ) : p2.m_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.hasPasswordMobile != other.hasPasswordMobile) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Maps true to 1 and false to 0, consistent with equals on the single field.
      return if (hasPasswordMobile) 1 else 0
    }

    public override fun toString(): String {
      return "Data(hasPasswordMobile=$hasPasswordMobile)"
    }

    public companion object {
      /**
       * The Request argument is bound to the variable "body", matching $body in QUERY_DOCUMENT.
       */
      public val FIELDS: Array<p2.q_2> = arrayOf(
        p2.q_2(p2.q_2.d_2.BOOLEAN, "HasPasswordMobile", "HasPasswordMobile",
            mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false,
            emptyList())
      )
    }
  }

  public companion object {
    public val QUERY_DOCUMENT: String = r2.k_2.a(
        "mutation HasPasswordMobile(\$body: HasPasswordMobileRequest!) {\n  HasPasswordMobile(Request: \$body)\n}"
    )

    /**
     * Must match the mutation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      public override fun a(): String = "HasPasswordMobile"
    }

    public val OPERATION_ID: String =
        "ebe7ee8a96669f98f6c7438f35865bd96fa5e3e0b7c39960ffd6a0a46953083b"
  }
}
