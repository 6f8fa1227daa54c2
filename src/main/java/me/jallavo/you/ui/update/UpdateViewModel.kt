/*
 * Loads app update information once on creation and exposes it to the fragment as a single
 * UpdateState. The state starts as Loading with empty fields. loadUpdate runs the use case in
 * viewModelScope and then replaces the state with Idle plus the release notes, or with an error
 * page if the request fails. Subscribing to the store lets StoreListener deliver UpdateEffect
 * events.
 */
package me.jallavo.you.ui.update

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.config.usecase.GetAppUpdateInfoUsecase
import calendar.CalendarDateImpl
import calendar.DateFormatter
import calendar.DatePattern
import com.fedshi.res.R
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.UiMessage
import me.jallavo.bases.errorMessage
import app.store.Store
import update.UpdateEffect
import update.UpdateState
import app.store.base.StoreListener

class UpdateViewModel(
    store: Store<AppState>,
    private val repository: GetAppUpdateInfoUsecase,
    private val stringLoader: ResourceProvider,
) : StoreListener<UpdateEffect>(store) {

    /**
     * This initial value means collectors see Loading at once, before the request completes.
     */
    val state = MutableStateFlow(
        UpdateState(
            state = UiMessage.Loading,
            showUpdate = false,
            importantPoint = "",
            description = "",
            newFeatures = emptyList(),
            bugFixes = emptyList(),
            latestVersion = "",
            lastUpdateTime = "",
            link = "",
        ),
    )

    init {
        store.subscribe(this)
        viewModelScope.launch {
            loadUpdate()
        }
    }

    private suspend fun loadUpdate() {
        val response = repository.execute(GetAppUpdateInfoUsecase.AppUpdateInfoParams())
        if (response is Result.Success) {
            val shouldForceUpdate = response.data.showForceUpdate
            val updateInfo = response.data.appUpdateInfo
            // Only the first entry from getUpdates is used. An empty list yields empty features
            // and bug fixes, which the fragment then hides.
            val newFeatures = updateInfo.releaseInfo.getUpdates().firstOrNull()?.getNewFeatures() ?: emptyList()
            val bugFixes = updateInfo.releaseInfo.getUpdates().firstOrNull()?.getBugFixes() ?: emptyList()
            val link = response.data.link
            val version = updateInfo.version.latest
            val description = updateInfo.releaseInfo.getDescription()
            val importantPoint = updateInfo.releaseInfo.getImportant()
            val createAt = updateInfo.version.releaseDate
            // showUpdate is the negation of showForceUpdate, so a forced update (true) leaves
            // showUpdate false and keeps the release state layout visible.
            state.value =
                state.value.copy(
                    state = UiMessage.Idle,
                    showUpdate = !shouldForceUpdate,
                    link = link,
                    latestVersion = version,
                    newFeatures = newFeatures,
                    bugFixes = bugFixes,
                    description = description,
                    importantPoint = importantPoint,
                    // Only the default calendar implementation can be formatted
                    lastUpdateTime = if (createAt is CalendarDateImpl) {
                        // Formats the release date as day, month, year in the device's default
                        // locale.
                        DateFormatter(createAt, Locale.getDefault()).format(DatePattern.dd_MM_yyyy)
                    } else throw IllegalArgumentException("illegal type!"),
                )
        } else if (response is Result.Failure) {
            // Only the state field changes here, so earlier fields are kept. A result that is
            // neither Success nor Failure leaves the screen in Loading.
            state.value =
                state.value.copy(
                    state = UiMessage.ErrorPage(response.errorMessage(stringLoader), R.drawable.ic_payment_failed),
                )
        }
    }
}
