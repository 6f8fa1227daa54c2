/*
 * Holds six optional billing address fields and passes writing to AddressWriter, the same writer
 * CardWriter uses for a card's billing address. A caller names only the fields to send and leaves
 * the rest at their defaults. Equals, hashCode and toString cover all six fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// Every field defaults to an absent value.
class SaveBillingAddressCard(
    val address1: Input<String?> = Input.absent(),
    val address2: Input<String?> = Input.absent(),
    val city: Input<String?> = Input.absent(),
    val state: Input<String?> = Input.absent(),
    val zipCode: Input<String?> = Input.absent(),
    val countryIsoCode: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AddressWriter(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is SaveBillingAddressCard) return false;
    if (address1 != other.address1) return false;
    if (address2 != other.address2) return false;
    if (city != other.city) return false;
    if (state != other.state) return false;
    if (zipCode != other.zipCode) return false;
    if (countryIsoCode != other.countryIsoCode) return false;
    return true;
  }

  override fun hashCode(): Int {
    // Uses the same 31 fold as the other requests: with address1 hashing to 1 and address2 to 3,
    // the second step gives 1 * 31 + 3 = 34, and each further field multiplies the running total
    // by 31 again.
    var result = address1.hashCode()
    result = result * 31 + address2.hashCode()
    result = result * 31 + city.hashCode()
    result = result * 31 + state.hashCode()
    result = result * 31 + zipCode.hashCode()
    result = result * 31 + countryIsoCode.hashCode()
    return result;
  }

  override fun toString(): String = buildString {
    append("SaveBillingAddressCard(")
    append("address1=")
    append(address1)
    append(", ")
    append("address2=")
    append(address2)
    append(", ")
    append("city=")
    append(city)
    append(", ")
    append("state=")
    append(state)
    append(", ")
    append("zipCode=")
    append(zipCode)
    append(", ")
    append("countryIsoCode=")
    append(countryIsoCode)
    append(')')
  }

}
