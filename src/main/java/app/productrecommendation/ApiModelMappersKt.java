/*
 * Converts address and city fragment objects into the Address, City and District entities.
 * toAddress copies the scalar fields straight across and converts ids with CommonMappersKt.toLong.
 * It maps the nested city through toCity and builds the nested district inline. A null anywhere
 * along a nested chain yields a null city or district rather than an error. toCity maps each of a
 * city's districts the same way into a list.
 */
package app.productrecommendation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.jallavo.entities.Address;
import me.jallavo.entities.City;
import me.jallavo.entities.District;

import app.fragments.AddressFragment;
import app.fragments.CityFragment;
import app.fragments.DistrictFragment;

import app.mapping.CommonMappersKt;

public final class ApiModelMappersKt {
  public static final Address toAddress(AddressFragment addressFragment) {
    // A null argument throws NullPointerException before any field is read.
    Intrinsics.checkNotNullParameter(addressFragment, "<this>");
    long id = CommonMappersKt.toLong(addressFragment.id);
    String address = addressFragment.address;
    String addressLine2 = addressFragment.addressLine2;
    String title = addressFragment.title;
    Double latitude = addressFragment.latitude;
    Double longitude = addressFragment.longitude;
    String postalCode = addressFragment.postalCode;
    String directions = addressFragment.directions;
    String buildingNo = addressFragment.buildingNo;
    String flat = addressFragment.flat;
    String phoneNumber = addressFragment.phoneNumber;
    String phoneCountryCode = addressFragment.phoneCountryCode;
    String secondPhoneNumber = addressFragment.secondPhoneNumber;
    String secondPhoneCountryCode = addressFragment.secondPhoneCountryCode;
    String note = addressFragment.note;
    AddressFragment.City2 city2 = addressFragment.city;
    // Each link of city, fragments and cityFragment is null-checked; for example, a city whose
    // fragments holder is null gives a null city in the result.
    AddressFragment.City2.CityFragments cityFragments = city2 == null ? null : city2.fragments;
    CityFragment cityFragment;
    City city = (cityFragments == null || (cityFragment = cityFragments.cityFragment) == null) ? null : toCity(cityFragment);
    AddressFragment.District2 district2 = addressFragment.district;
    AddressFragment.District2.DistrictFragments districtFragments = district2 == null ? null : district2.fragments;
    DistrictFragment districtFragment;
    // The district carries only id and name; its third constructor argument is null, as is the
    // last Address argument.
    District district = (districtFragments == null || (districtFragment = districtFragments.districtFragment) == null) ? null : new District(CommonMappersKt.toLong(districtFragment.id), districtFragment.name, null);
    return new Address(id, address, addressLine2, title, latitude, longitude, postalCode, directions, buildingNo, flat, phoneNumber, phoneCountryCode, secondPhoneNumber, secondPhoneCountryCode, note, city, district, null);
  }

  public static final City toCity(CityFragment cityFragment) {
    Intrinsics.checkNotNullParameter(cityFragment, "<this>");
    long id = CommonMappersKt.toLong(cityFragment.iD);
    String name = cityFragment.name;
    Iterable<CityFragment.CityDistrict> districts = cityFragment.districts;
    ArrayList<District> list;
    // A null districts iterable stays null in the City, while an empty one becomes an empty list.
    if (districts == null) {
      list = null;
    } else {
      // Capacity is the size when districts is a Collection, otherwise 10.
      list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(districts, 10));
      for (CityFragment.CityDistrict cityDistrict : districts) {
        DistrictFragment districtFragment = cityDistrict.fragments.districtFragment;
        // A null districtFragment throws NullPointerException here, which stops the whole city
        // mapping.
        Intrinsics.checkNotNullParameter(districtFragment, "<this>");
        list.add(new District(CommonMappersKt.toLong(districtFragment.id), districtFragment.name, null));
      }
    }
    return new City(id, name, list, null);
  }
}
