/*
 * Writes a user update: Name on every call, then each of eight optional fields only when its Input
 * is defined, so one call can change any subset.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateUserWriter(private val request: UpdateUserRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Name", request.name)
    if (request.avatar.defined) {
      // Avatar is nested as an object through EditUserAvatarWriter; a defined Input holding null
      // passes null instead of a marshaller.
      writer.writeObject("Avatar", request.avatar.value?.let { EditUserAvatarWriter(it) })
    }
    if (request.mobile.defined) {
      // Each check is separate: with only mobile defined, the payload holds Name and Mobile alone.
      writer.writeString("Mobile", request.mobile.value)
    }
    if (request.email.defined) {
      writer.writeString("Email", request.email.value)
    }
    if (request.secondMobile.defined) {
      writer.writeString("SecondMobile", request.secondMobile.value)
    }
    if (request.resellerStoreName.defined) {
      writer.writeString("ResellerStoreName", request.resellerStoreName.value)
    }
    if (request.password.defined) {
      writer.writeString("Password", request.password.value)
    }
    if (request.externalWalletID.defined) {
      writer.writeString("ExternalWalletID", request.externalWalletID.value)
    }
    if (request.storeURL.defined) {
      writer.writeString("StoreURL", request.storeURL.value)
    }
  }
}
