/*
 * Restores a session from saved preferences without a network call. It reads the tokens from the
 * AuthRepoImpl preferences and dispatches LoginAction when an access token exists. It then
 * rebuilds a User from the ProfileRepoImpl preferences and dispatches it only if the cached data
 * is complete. LoadingAction(true) is dispatched first and LoadingAction(false) on each path that
 * returns normally. The casts require those concrete repository classes; any other implementation
 * throws ClassCastException.
 */
package app.user.usecase

import app.addaddress.AllergenUtils
import app.auth.state.LoadingAction
import app.auth.state.LoginAction
import app.auth.state.UpdateCurrentUserAction
import app.auth.state.UpdateUserDataAction
import app.repository.AuthRepoImpl
import app.repository.ProfileRepoImpl
import app.state.AppState
import app.store.Store
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.entities.File
import receipt.AuthRepository
import receipt.ProfileRepository
import shop.model.User

class TryAutoLoginUsecase @Inject constructor(
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) :
    ParamUseCase<TryAutoLoginUsecase.Params>(dispatchers.io) {

    class Params

    override suspend fun doWork(params: Params) {
        autoLogin()
    }
    private suspend fun autoLogin() {
        store.concurrentDispatch(LoadingAction(true))
        (authRepo as AuthRepoImpl).preferences.let { sharedPreferences ->
            val accessToken = sharedPreferences.getString("access_token", "")!!
            val refreshToken = sharedPreferences.getString("refresh_token", "")!!
            // A missing key yields the default empty string, which skips the login entirely and
            // reaches the manual-login log below.
            if (accessToken != "") {
                store.concurrentDispatch(LoginAction(accessToken, refreshToken))

                (profileRepo as ProfileRepoImpl).preferences.let {
                    // The user id is stored as a string: a missing key gives "0" and id 0, and
                    // non-numeric text makes toLong throw NumberFormatException.
                    val user = User(
                        id = it.getString("userid", "0")?.toLong() ?: 0,
                        userFID = FID(it.getString("userfid", "") ?: ""),
                        name = it.getString("username", "") ?: "",
                        mobile = it.getString("usermobile", ""),
                        mobileCountryCode = it.getString("usermobile_countrycode",""),
                        secondMobile = it.getString("second_usermobile",""),
                        secondMobileCountryCode = it.getString("second_usermobile_countrycode",""),
                        email = it.getString("useremail", ""),
                        avatar = File(id = 0UL, url = it.getString("useravatar", "") ?: "", category = File.FileCategoryAll.USER_AVATAR_IMAGES, metaData = null, IDType = File.FileIDType.FILE_ID),
                        isUserOnboardingCompleted = it.getBoolean("is_onboarding_completed", false)
                    )

                    // A cached user counts only with a nonzero id and a non-empty name. For
                    // example, id 0 falls through with LoginAction already dispatched but no user
                    // data set.
                    if (user.id.toString() != "0" && user.name.length > 0) {
                        store.concurrentDispatch(UpdateCurrentUserAction(user.id.toULong()))
                        store.concurrentDispatch(
                            UpdateUserDataAction(
                                user
                            )
                        )
                        store.concurrentDispatch(LoadingAction(false))
                        // Returning here skips the manual-login log.
                        return



                    }

                    // With an incomplete user, loading is cleared here and then again below, so
                    // LoadingAction(false) is dispatched twice.
                    store.concurrentDispatch(LoadingAction(false))
                }
            }

        }

        // This is reached with no access token or with an incomplete cached user.
        store.concurrentDispatch(LoadingAction(false))
        AllergenUtils.logDebug(this@TryAutoLoginUsecase,"AutoLogin can't update store and User should login manually.")
    }

}
