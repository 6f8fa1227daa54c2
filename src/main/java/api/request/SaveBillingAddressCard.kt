package api.request

import api.type.Input
import api.type.Optional
import api.writer.InputFieldMarshaller

// Every field defaults to an absent value.
class SaveBillingAddressCard(
    val address1: Optional<String?> = Optional(null, false),
    val address2: Optional<String?> = Optional(null, false),
    val city: Optional<String?> = Optional(null, false),
    val state: Optional<String?> = Optional(null, false),
    val zipCode: Optional<String?> = Optional(null, false),
    val countryIsoCode: Optional<String?> = Optional(null, false)
) : Input {
  /**
   * Serialization lives in AddressWriter, which CardWriter also uses for BillingAddress. A field
   * added here must be written there too.
   */
  override fun marshaller(): InputFieldMarshaller = AddressWriter(this)

  /**
   * Compares all six Optionals as wholes, in the same order hashCode folds them.
   */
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

  /**
   * Folds the six fields with a multiplier of 31. Changing field order changes the hash but not
   * equality.
   */
  override fun hashCode(): Int {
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
