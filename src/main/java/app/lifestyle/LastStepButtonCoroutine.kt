/*
 * Submits the collected health answers when the last lifestyle step is confirmed. It turns loading
 * on, sends the profile through the upsert use case, then turns loading off and posts either an
 * error snackbar or a navigation to product recommendations. Each event is wrapped in Consumable
 * before posting.
 */
package app.lifestyle

import app.lifestyle.LifestyleEvent.NavigateToProductRecommendation
import app.lifestyle.LifestyleEvent.ShowSnackBar
import app.user.usecase.UpsertUserProfileUsecase.UpsertUserProfileParams
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getSuccessValue
import me.jallavo.entities.ProductCard
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel

class LastStepButtonCoroutine(private val viewModel: LifestyleViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        // Loading is set before the suspending call so the screen shows progress while the upsert
        // runs.
        state.value = state.value.copy(
            loading = true
        )
        // The arguments are positional, so their order must match UpsertUserProfileParams.
        when (val result = upsertUserProfileUsecase.execute(
            UpsertUserProfileParams(
                healthState.gender,
                healthState.birthDate,
                healthState.weight,
                healthState.height,
                healthState.lifeStyle,
                healthState.intolerances,
                healthState.otherIntolerance,
                healthState.favoriteMeats,
                healthState.meatFrequently,
                healthState.activityType,
                healthState.goalWeight
            )
        )) {
            is Result.Failure -> {
                // Loading is cleared on both branches before an event is posted.
                state.value = state.value.copy(
                    loading = false
                )
                events.post(
                    Consumable(
                        ShowSnackBar(
                            result.errorMessage(stringLoader)
                        )
                    )
                )
            }
            else -> {
                state.value = state.value.copy(
                    loading = false
                )
                // Any non-failure result lands here; if it holds no Pair, the suggested list is
                // empty rather than null.
                val suggestedProducts = result.getSuccessValue<Pair<*, List<ProductCard>>>()?.second.orEmpty()
                events.post(Consumable(NavigateToProductRecommendation(suggestedProduct = suggestedProducts)))
            }
        }
    }
}
