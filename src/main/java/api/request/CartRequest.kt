/*
 * Carries an optional cart hash as a GraphQL input and serializes it itself through an anonymous
 * marshaller.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CartRequest(
  /**
   * cart hash for requesting the necessary cart
   */
  val cartHash: Input<String>
) : InputType {
  /**
   * The no-argument form leaves the hash absent, so the marshalled input has no fields.
   */
  constructor() : this(cartHash = Input.absent())

  override fun marshaller(): InputFieldMarshaller {
    return object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // An absent hash is skipped entirely; a defined hash is written even when its value is
        // null.
        if (cartHash.defined) {
          writer.writeString("CartHash", cartHash.value)
        }
      }
    }
  }
}
