/*
 * Wraps a GraphQL backend behind the AddressRepository contract by turning each repository call
 * into one Apollo query or mutation. Each method builds a generated operation on the shared
 * client, runs it through the execute extension and branches on the returned Result. On success,
 * the payload's address or city fragment is mapped into domain entities with toAddress or toCity.
 * On failure, the Failure is handed back untouched. The add and update paths build the same
 * AddAddressRequest input, and both turn an empty second phone number or note into null.
 */
package app.repository

import api.request.AddAddressRequest
import api.request.DeleteAddressRequest
import api.request.ListRequest
import api.request.UpdateAddressRequest
import app.graphql.AddAddressMutation
import app.graphql.DeleteAddressMutation
import app.graphql.GetAddressesByPhoneQuery
import app.graphql.GetAddressesByZipCodeQuery
import app.graphql.GetAddressesQuery
import app.graphql.GetCitiesQuery
import app.graphql.UpdateAddressMutation
import app.productrecommendation.toAddress
import app.productrecommendation.toCity
import me.jallavo.bases.Result
import me.jallavo.entities.Address
import me.jallavo.entities.City
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import receipt.AddressRepository
import network.execute

/**
 * Holds no mutable state of its own, and all network work goes through the injected client.
 */
class AddressRepoImpl(val client: ApolloClient): AddressRepository {
    /**
     * Only address and zipCode are required. Every other field is wrapped as an optional input,
     * and the result is the saved address mapped from the response fragment.
     */
    override suspend fun addAddress(address: String,
                                    addressSecondLine: String?,
                                    title: String?,
                                    latitude: Double?,
                                    longitude: Double?,
                                    zipCode: String,
                                    directions: String?,
                                    buildingNo: String?,
                                    apartment: String?,
                                    phone: String?,
                                    secondPhoneNumber: String?,
                                    cityId: ULong?,
                                    districtId: ULong?,
                                    note: String?): Result<Address> {
        // An empty secondPhoneNumber or note becomes null, so "" and null are treated alike for
        // those two fields. Other optional strings, such as title, are sent even when empty.
        val request = client.mutate(
            AddAddressMutation(
                body = AddAddressRequest(
                    address = address,
                    addressLine2 = Input.optional(addressSecondLine),
                    title = Input.optional(title),
                    latitude = Input.optional(latitude),
                    longitude = Input.optional(longitude),
                    postalCode = zipCode,
                    directions = Input.optional(directions),
                    buildingNo = Input.optional(buildingNo),
                    // No floor value is passed
                    floor = Input.optional(null),
                    flat = Input.optional(apartment),
                    phoneNumber = Input.optional(phone),
                    secondPhoneNumber = Input.optional(
                        if (secondPhoneNumber.isNullOrEmpty()) null else secondPhoneNumber
                    ),
                    cityID = Input.optional(cityId),
                    districtID = Input.optional(districtId),
                    note = Input.optional(if (note.isNullOrEmpty()) null else note),
                )
            ),
        )

        // execute suspends until the operation completes and yields a Result. A Failure is
        // returned as the same object, so callers get whatever error execute reported.
        return when (val res = request.execute()) {
            is Result.Success -> {
                Result.Success(res.data.addAddress.fragments.addressFragment.toAddress())
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * Returns the Boolean the server puts in deleteAddress rather than inferring success from the
     * absence of an error, so a Success can still carry false.
     */
    override suspend fun deleteAddress(addressId: ULong): Result<Boolean> {

        val request = client.mutate(
            DeleteAddressMutation(
                body = DeleteAddressRequest(
                    iD = addressId
                )
            )
        )

        return when (val res = request.execute()) {
            is Result.Success -> {
                Result.Success(res.data.deleteAddress)
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * Looks up addresses for one phone number, which is passed as the query variable without
     * trimming or checks.
     */
    override suspend fun getAddressesByPhone(phone: String): Result<List<Address>> {

        val request = client.query(
            GetAddressesByPhoneQuery(
                phone = phone
            )
        )

        return when (val res = request.execute()) {
            is Result.Success -> {
                // A null list yields an empty list and skips toList. Entries are not
                // null-checked here, unlike the zip code and search queries.
                Result.Success(
                    (res.data.addressListByPhoneNumber?.map {
                        with(it.fragments.addressFragment) { toAddress() }
                    }?.let { it.toList() }).orEmpty()
                )
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * Takes no arguments. A null list or null addresses field yields an empty Success. Null
     * entries are dropped, so [a, null, b] yields two addresses.
     */
    override suspend fun getAddressesByZipCode(): Result<List<Address>> {

        val request = client.query(
            GetAddressesByZipCodeQuery()
        )

        return when (val res = request.execute()) {
            is Result.Success -> {
                Result.Success(
                    (res.data.listAddressesByZipCode?.addresses?.mapNotNull {
                        it?.fragments?.addressFragment?.toAddress()
                    }).orEmpty()
                )
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * Both parameters are optional. A null cityId leaves filter absent and a null searchText
     * leaves searchOR absent, so (null, null) sends a ListRequest with neither set. For example,
     * cityId 7 with searchText "ann" produces filter {CityID: 7} and a searchOR map holding "ann"
     * under Title, PhoneNumber and SecondPhoneNumber.
     */
    override suspend fun getAllAddresses(
        searchText: String?,
        cityId: ULong?,
    ): Result<List<Address>> {

        val request = client.query(
            GetAddressesQuery(
                Input.optional(ListRequest(
                        filter = cityId?.let {
                            mapOf("CityID" to it.toLong())
                        }?.let { Input.optional(it) } ?: Input.absent(),
                        // The search text is matched against the title and both phone numbers
                        searchOR = searchText?.let {
                            mapOf(
                                "Title" to it,
                                "PhoneNumber" to it,
                                "SecondPhoneNumber" to it,
                            )
                        }?.let { Input.optional(it) } ?: Input.absent()
                    ))
            )
        )

        return when (val res = request.execute()) {
            is Result.Success -> {
                // listAddresses and its addresses are read without null checks, but each entry and
                // its fragment may be null. Such entries are dropped, so the list can be shorter
                // than what the server returned.
                Result.Success((res.data.listAddresses.addresses.mapNotNull {
                    with(it?.fragments?.addressFragment) {
                        this?.toAddress()
                    }
                }).toList())
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * Maps every city fragment to a City without filtering, giving one City per returned entry.
     */
    override suspend fun getCities(): Result<List<City>> {
        val request = client.query(GetCitiesQuery())

        return when (val res = request.execute()) {
            is Result.Success -> {
                Result.Success(res.data.GetCities.map {
                    with(it.fragments.cityFragment) {
                        this.toCity()
                    }
                })
            }
            is Result.Failure -> {
                res
            }
        }
    }

    /**
     * address.address and address.postalCode must be non-null, because the !! operators throw
     * NullPointerException before any request is sent. City and district ids are read from the
     * nested city and district objects, and a null object sends a null id.
     */
    override suspend fun updateAddress(id: ULong, address: Address):
            Result<Address> {

        val request = client.mutate(
            UpdateAddressMutation(
                body = UpdateAddressRequest(
                    iD = id,
                    address = AddAddressRequest(
                        address = address.address!!,
                        addressLine2 = Input.optional(address.addressLine2),
                        title = Input.optional(address.title),
                        latitude = Input.optional(address.latitude),
                        longitude = Input.optional(address.longitude),
                        postalCode = address.postalCode!!,
                        directions = Input.optional(address.directions),
                        buildingNo = Input.optional(address.buildingNo),
                        // No floor value is passed
                        floor = Input.optional(null),
                        flat = Input.optional(address.flat),
                        phoneNumber = Input.optional(address.phoneNumber),
                        secondPhoneNumber = Input.optional(
                            if (address.secondPhoneNumber.isNullOrEmpty()) null else address.secondPhoneNumber
                        ),
                        cityID = Input.optional(address.city?.id),
                        districtID = Input.optional(address.district?.id),
                        note = Input.optional(if (address.note.isNullOrEmpty()) null else address.note)
                    )
                )
            )
        )

        return when (val res = request.execute()) {
            is Result.Success -> {
                // Returns the address as the server reports it after the update, not the Address
                // that was passed in.
                Result.Success(with(res.data.updateAddress.fragments.addressFragment) {
                    this.toAddress()
                })
            }
            is Result.Failure -> {
                res
            }
        }
    }
}
