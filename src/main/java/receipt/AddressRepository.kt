/*
 * Declares the suspend address operations, and each wraps its answer in a Result that callers must
 * unpack. Addresses, cities and districts are identified by ULong ids.
 */
package receipt

import me.jallavo.bases.Result
import me.jallavo.entities.Address
import me.jallavo.entities.City

/** What AddressRepository offers its callers; implemented by AddressRepoImpl. */
interface AddressRepository {
    /**
     * Only address and zipCode are non-null; every other field, including the city and district
     * ids, may be passed as null.
     */
    suspend fun addAddress(address: String, addressSecondLine: String?, title: String?, latitude: Double?, longitude: Double?, zipCode: String, directions: String?, buildingNo: String?, apartment: String?, phone: String?, secondPhoneNumber: String?, cityId: ULong?, districtId: ULong?, note: String?): Result<Address>

    suspend fun deleteAddress(addressId: ULong): Result<Boolean>

    suspend fun getAddressesByPhone(phone: String): Result<List<Address>>

    suspend fun getAddressesByZipCode(): Result<List<Address>>

    suspend fun getAllAddresses(searchText: String?, cityId: ULong?): Result<List<Address>>

    suspend fun getCities(): Result<List<City>>

    suspend fun updateAddress(id: ULong, address: Address): Result<Address>
}
