/*
 * Builds a GraphQL input object for the Apollo client from address fields: the marshaller walks
 * the fields in declaration order and hands each one to the InputFieldWriter, and equals, hashCode
 * and toString give the class value semantics over the same fifteen fields. Address and PostalCode
 * are plain strings, and the other thirteen are Inputs, so a caller decides per field whether it
 * is sent at all. Every property is a val, so marshaller can be called repeatedly on the same
 * instance.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Address and PostalCode are always written. Every other field is written only when its Input
 * is defined, so an undefined field is left out of the input.
 */
class AddAddressRequest(
    val address: String,
    val addressLine2: Input<String>,
    val title: Input<String>,
    val latitude: Input<Double?>,
    val longitude: Input<Double?>,
    val postalCode: String,
    val directions: Input<String?>,
    val buildingNo: Input<String?>,
    val floor: Input<String?>,
    val flat: Input<String?>,
    val phoneNumber: Input<String?>,
    val secondPhoneNumber: Input<String?>,
    val cityID: Input<Any?>,
    val districtID: Input<Any?>,
    val note: Input<String?>
) : InputType {
  // Input fields are only written when they were defined.
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    // A defined Input is passed to the writer even when its value is null. Only an undefined
    // one is skipped, so null and absent stay distinct.
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("Address", address)
      if (addressLine2.defined) {
        writer.writeString("AddressLine2", addressLine2.value)
      }
      if (title.defined) {
        writer.writeString("Title", title.value)
      }
      if (latitude.defined) {
        // Latitude and Longitude go through writeDouble rather than writeString, so they reach the
        // input as numbers; each is checked on its own, so one can be sent without the other.
        writer.writeDouble("Latitude", latitude.value)
      }
      if (longitude.defined) {
        writer.writeDouble("Longitude", longitude.value)
      }
      writer.writeString("PostalCode", postalCode)
      if (directions.defined) {
        writer.writeString("Directions", directions.value)
      }
      if (buildingNo.defined) {
        writer.writeString("BuildingNo", buildingNo.value)
      }
      if (floor.defined) {
        writer.writeString("Floor", floor.value)
      }
      if (flat.defined) {
        writer.writeString("Flat", flat.value)
      }
      if (phoneNumber.defined) {
        writer.writeString("PhoneNumber", phoneNumber.value)
      }
      if (secondPhoneNumber.defined) {
        writer.writeString("SecondPhoneNumber", secondPhoneNumber.value)
      }
      if (cityID.defined) {
        // CityID and DistrictID are tagged with this package's UINT64 scalar, which maps to
        // kotlin.Any, hence the Any? type parameter; the value is handed to the writer unchanged
        // with that tag.
        writer.writeCustom("CityID", ScalarType.UINT64, cityID.value)
      }
      if (districtID.defined) {
        writer.writeCustom("DistrictID", ScalarType.UINT64, districtID.value)
      }
      if (note.defined) {
        writer.writeString("Note", note.value)
      }
    }
  }

  /**
   * Compares every field, each Input as a whole. It must list the same fields hashCode folds,
   * or equal requests could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    // A same-reference check answers true before any field is compared.
    if (this === other) return true;
    // Also returns false for null, since null is not an AddAddressRequest.
    if (other !is AddAddressRequest) return false;
    // Address and PostalCode compare as strings; the thirteen Input fields compare through Input's
    // own equals, so whether two requests match depends on how Input treats its value and defined
    // flag.
    if (address != other.address) return false;
    if (addressLine2 != other.addressLine2) return false;
    if (title != other.title) return false;
    if (latitude != other.latitude) return false;
    if (longitude != other.longitude) return false;
    if (postalCode != other.postalCode) return false;
    if (directions != other.directions) return false;
    if (buildingNo != other.buildingNo) return false;
    if (floor != other.floor) return false;
    if (flat != other.flat) return false;
    if (phoneNumber != other.phoneNumber) return false;
    if (secondPhoneNumber != other.secondPhoneNumber) return false;
    if (cityID != other.cityID) return false;
    if (districtID != other.districtID) return false;
    if (note != other.note) return false;
    return true;
  }

  override fun hashCode(): Int {
    // Folds each field into a running total as result * 31 + next hash, in the same order equals
    // checks them; with an address hash of 2 and an addressLine2 hash of 5, the second step gives
    // 2 * 31 + 5 = 67, and Int overflow simply wraps, which does no harm in a hash.
    var result = address.hashCode()
    result = result * 31 + addressLine2.hashCode()
    result = result * 31 + title.hashCode()
    result = result * 31 + latitude.hashCode()
    result = result * 31 + longitude.hashCode()
    result = result * 31 + postalCode.hashCode()
    result = result * 31 + directions.hashCode()
    result = result * 31 + buildingNo.hashCode()
    result = result * 31 + floor.hashCode()
    result = result * 31 + flat.hashCode()
    result = result * 31 + phoneNumber.hashCode()
    result = result * 31 + secondPhoneNumber.hashCode()
    result = result * 31 + cityID.hashCode()
    result = result * 31 + districtID.hashCode()
    result = result * 31 + note.hashCode()
    return result;
  }

  /**
   * Lists every field in declaration order, using each Input's own toString.
   */
  override fun toString(): String = buildString {
    append("AddAddressRequest(")
    append("address=")
    append(address)
    append(", ")
    append("addressLine2=")
    append(addressLine2)
    append(", ")
    append("title=")
    append(title)
    append(", ")
    append("latitude=")
    append(latitude)
    append(", ")
    append("longitude=")
    append(longitude)
    append(", ")
    append("postalCode=")
    append(postalCode)
    append(", ")
    append("directions=")
    append(directions)
    append(", ")
    append("buildingNo=")
    append(buildingNo)
    append(", ")
    append("floor=")
    append(floor)
    append(", ")
    append("flat=")
    append(flat)
    append(", ")
    append("phoneNumber=")
    append(phoneNumber)
    append(", ")
    append("secondPhoneNumber=")
    append(secondPhoneNumber)
    append(", ")
    append("cityID=")
    append(cityID)
    append(", ")
    append("districtID=")
    append(districtID)
    append(", ")
    append("note=")
    append(note)
    append(')')
  }

}
