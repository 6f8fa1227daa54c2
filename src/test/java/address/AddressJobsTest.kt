/*
 * Runs each address use case against the backend and then reads the result back from the
 * AddressState in the component's store, so each test checks both the use case's answer and what
 * it left in the store. Use cases are built fresh per call from one component, so they share one
 * repository and one store. The reseller test adds its own customer through the repository and
 * removes it in a finally block.
 */
package address

import testutil.ScreenTest
import address.usecase.AddNewAddressUsecase
import address.usecase.DeleteAddressUsecase
import address.usecase.GetAddressesUsecase
import address.usecase.GetAvailableAndUnavailableAddressesUsecase
import address.usecase.GetCitiesUsecase
import address.usecase.UpdateAddressUsecase
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import checkout2.AddressState
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.Result
import me.jallavo.entities.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StandInServer

/**
 * The address jobs through the app's own use cases, repository and store (DaggerAppComponent's
 * graph) against the stand-in backend, signed in through the app's auth repository.
 */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest : ScreenTest() {

    /**
     * Read anew on each access, so it sees the latest state; it needs the store to have a state
     * and an AddressState among its feature states, or it throws.
     */
    private val addressState get() = component.store().state!!.featureState.filterIsInstance<AddressState>().first()
    /**
     * A new use case per call, built on the component's single repository and store, so its
     * results land in the same state that addressState reads.
     */
    private fun getAddresses() = GetAddressesUsecase(component.addressRepository(), component.store(), component.dispatchers())

    @Test
    fun signedInUserSeesOwnAddressesWithCityAndDistrict() = runBlocking {
        signIn("ada@example.com", "secret123")
        assertTrue(getAddresses().execute(GetAddressesUsecase.Params()) is Result.Success)
        // single requires exactly one address titled Home in the signed-in user's list.
        val home = addressState.addressItems.single { it.title == "Home" }
        assertEquals("Invalidenstrasse 10", home.address)
        assertEquals("Berlin", home.city?.name)
        assertEquals("Mitte", home.district?.name)
        // another user's address is not among them
        assertTrue(addressState.addressItems.none { it.title == "Shop" })
    }

    @Test
    fun addedAddressIsSelectedListedAndCanBeDeleted() = runBlocking {
        signIn("ben@example.com", "reseller1")
        // Cities come back with their districts, which the new address below needs.
        val cities = (GetCitiesUsecase(component.addressRepository(), component.dispatchers())
            .execute(GetCitiesUsecase.NoParams()) as Result.Success).data
        val hamburg = cities.single { it.name == "Hamburg" }
        // The districts arrive in this order, so index 0 below is Altona.
        assertEquals(listOf("Altona", "Eimsbuettel"), hamburg.districts!!.map { it.name })

        // An id of 0 marks an address not yet saved; the server gives the real id.
        val entered = Address(0uL, "Elbchaussee 5", null, "Office", null, null, "22763", null, null, null,
            "1529876543", null, null, null, "", hamburg, hamburg.districts!![0])
        val add = AddNewAddressUsecase(component.addressRepository(),
            GetAvailableAndUnavailableAddressesUsecase(component.addressRepository(), component.store(), component.dispatchers()),
            component.store(), component.dispatchers())
        assertTrue(add.execute(AddNewAddressUsecase.Params(entered)) is Result.Success)
        // Adding an address also makes it the store's selected address.
        val added = addressState.selectedAddress!!
        // A non-zero id shows the stored copy came from the server, not from the entered one.
        assertTrue(added.id != 0uL)
        assertEquals("Altona", added.district?.name)

        getAddresses().execute(GetAddressesUsecase.Params())
        // The reseller's seeded address comes first and the new one last.
        assertEquals(listOf("Shop", "Office"), addressState.addressItems.map { it.title })

        val delete = DeleteAddressUsecase(component.addressRepository(), component.store(), component.dispatchers())
        assertTrue(delete.execute(DeleteAddressUsecase.Params(added.id)) is Result.Success)
        // Deleting the selected address clears the selection.
        assertEquals(null, addressState.selectedAddress)
        getAddresses().execute(GetAddressesUsecase.Params())
        assertEquals(listOf("Shop"), addressState.addressItems.map { it.title })
    }

    @Test
    fun resellerFindsCustomersByPhoneCityOrTermsAndEditsOne() = runBlocking {
        signIn("ben@example.com", "reseller1")
        // Goes through the repository directly, so the store is not touched by this setup.
        val berlin = (component.addressRepository().getCities() as Result.Success).data.single { it.name == "Berlin" }
        val customer = (component.addressRepository().addAddress("Torstrasse 1", null, "Clara", null, null, "10119",
            null, null, null, "1701112233", null, berlin.id, null, null) as Result.Success).data
        // The finally block deletes the added customer even when an assertion fails, so the other
        // tests see only the seeded addresses.
        try {
            // a phone (with its country code) wins over the other filters
            assertEquals(listOf("Clara"), (getAddresses().execute(GetAddressesUsecase.Params(phone = "+491701112233", searchedTerms = "Shop")) as Result.Success).data.map { it.title })
            // Filtering by the city's id finds only the customer just added in Berlin.
            assertEquals(listOf("Clara"), (getAddresses().execute(GetAddressesUsecase.Params(cityId = berlin.id)) as Result.Success).data.map { it.title })
            // The lower-case term still finds the address titled Shop, so the search ignores case.
            assertEquals(listOf("Shop"), (getAddresses().execute(GetAddressesUsecase.Params(searchedTerms = "shop")) as Result.Success).data.map { it.title })

            // Keeps the id and changes the street, the title and the district to index 1 of
            // Berlin's.
            val edited = Address(customer.id, "Torstrasse 2", null, "Clara B", null, null, "10119", null, null, null,
                "1701112233", null, null, null, null, berlin, berlin.districts!![1])
            assertTrue(UpdateAddressUsecase(component.addressRepository(), component.store(), component.dispatchers())
                .execute(UpdateAddressUsecase.Params(customer.id, edited)) is Result.Success)
            val stored = addressState.addressItems.single { it.id == customer.id }
            // Index 1 of Berlin's districts is Kreuzberg, and the stored row carries the new
            // street.
            assertEquals("Torstrasse 2" to "Kreuzberg", stored.address to stored.district?.name)
            // Updating an address also makes it the selected one.
            assertEquals("Clara B", addressState.selectedAddress?.title)
        } finally {
            component.addressRepository().deleteAddress(customer.id)
        }
    }

    @Test
    fun signedOutListFailsAndLeavesTheStoreAlone() = runBlocking {
        // No signIn here, so the list call fails.
        assertTrue(getAddresses().execute(GetAddressesUsecase.Params()) is Result.Failure)
        // The failed call left no addresses in the store.
        assertTrue(addressState.addressItems.isEmpty())
    }
}
