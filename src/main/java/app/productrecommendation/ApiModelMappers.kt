package app.productrecommendation

import app.fragments.AddressFragment
import app.fragments.CityFragment
import app.fragments.DistrictFragment
import app.mapping.toULong
import me.jallavo.entities.Address
import me.jallavo.entities.City
import me.jallavo.entities.District

/*
 * Maps API fragment models to entities, as ApiModelMappersKt.java does (Java can't call the
 * entities' constructors, which take a ULong). A missing nested city or district becomes null
 * instead of throwing.
 */

fun AddressFragment.toAddress(): Address = Address(
    id.toULong(), address, addressLine2, title, latitude, longitude, postalCode, directions,
    buildingNo, flat, phoneNumber, phoneCountryCode, secondPhoneNumber, secondPhoneCountryCode, note,
    city?.fragments?.cityFragment?.toCity(),
    district?.fragments?.districtFragment?.toDistrict()
)

// Null districts stay null rather than becoming an empty list.
fun CityFragment.toCity(): City =
    City(iD.toULong(), name, districts?.map { it.fragments.districtFragment.toDistrict() })

private fun DistrictFragment.toDistrict() = District(id.toULong(), name)
