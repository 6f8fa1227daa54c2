/*
 * Writes a SaveCardRequest as an input object: the number and both expiry fields are always
 * written, and the rest only when their Input is defined, with the billing address and phone
 * nested through AddressWriter and SavePhoneCardWriter.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CardWriter(
    private val request: SaveCardRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Number", request.number)
    writer.writeCustom("ExpiryMonth", ScalarType.UINT64, request.expiryMonth)
    writer.writeCustom("ExpiryYear", ScalarType.UINT64, request.expiryYear)
    val title = request.title
    if (title.defined) {
      writer.writeString("Title", title.value)
    }
    val cvv = request.cVV
    if (cvv.defined) {
      writer.writeString("CVV", cvv.value)
    }
    val billingAddress = request.billingAddress
    if (billingAddress.defined) {
      val address = billingAddress.value
      // A defined but null address reaches writeObject as a null marshaller rather than being
      // skipped, so null stays distinct from absent; the phone below is handled the same way.
      writer.writeObject("BillingAddress", address?.let {
        AddressWriter(it)
      })
    }
    val phone = request.phone
    if (phone.defined) {
      val phoneValue = phone.value
      writer.writeObject("Phone", phoneValue?.let {
        SavePhoneCardWriter(it)
      })
    }
  }
}
