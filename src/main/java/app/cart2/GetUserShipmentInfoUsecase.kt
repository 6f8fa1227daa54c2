/*
 * Reads the saved country code and shipment mobile number from the profile preferences and returns
 * them as a StringPair, with the country code first.
 */
package app.cart2

import receipt.ProfileRepository
import app.repository.ProfileRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import shop.model.StringPair

class GetUserShipmentInfoUsecase constructor(
    private val profileRepo: ProfileRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<GetUserShipmentInfoUsecase.Params, StringPair>(coroutineDispatcher = appCoroutineDispatchers.io) {
    override suspend fun doWork(params: Params): StringPair {
        // A missing key gives the empty default, and the elvis covers a null return; the cast
        // requires ProfileRepoImpl to reach preferences.
        val countryCode = (profileRepo as ProfileRepoImpl)
            .preferences.getString("usercontrycode", "") ?: ""

        // No second cast is needed, because profileRepo is already smart-cast here.
        val phone = (profileRepo).preferences.getString("usershipmentmobile", "") ?: ""
        return StringPair(countryCode, phone)
    }

    class Params()
}
