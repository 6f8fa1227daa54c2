package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * Both fields default to Input.absent(), so SavePhoneCard() needs no arguments.
 */
data class SavePhoneCard(
  val number: Input<String> = Input.absent(),
  val countryCallingCode: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller() = SavePhoneCardWriter(this)
}
