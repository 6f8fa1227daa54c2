package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * number, expiryMonth and expiryYear are required; title, cVV, billingAddress and phone all
 * default to Input.absent().
 */
data class SaveCardRequest(
  /**
   * The card number.
   */
  val number: String,
  /**
   * The month the card expires.
   */
  val expiryMonth: Any,
  /**
   * The year the card expires.
   */
  val expiryYear: Any,
  /**
   * The card's title.
   */
  val title: Input<String> = Input.absent(),
  /**
   * The card's CVV number.
   */
  val cVV: Input<String> = Input.absent(),
  /**
   * The billing address associated with the card.
   */
  val billingAddress: Input<SaveBillingAddressCard> = Input.absent(),
  /**
   * The phone number associated with the card.
   */
  val phone: Input<SavePhoneCard> = Input.absent(),
) : InputType {
    override fun marshaller() = CardWriter(this)
}
