package api.request

import p2.j_2
import p2.k_2

/**
 * number, expiryMonth and expiryYear are required; title, cVV, billingAddress and phone all
 * default to j_2(null, false).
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
  val title: j_2<String> = j_2(null, false),
  /**
   * The card's CVV number.
   */
  val cVV: j_2<String> = j_2(null, false),
  /**
   * The billing address associated with the card.
   */
  val billingAddress: j_2<SaveBillingAddressCard> = j_2(null, false),
  /**
   * The phone number associated with the card.
   */
  val phone: j_2<SavePhoneCard> = j_2(null, false),
) : k_2
