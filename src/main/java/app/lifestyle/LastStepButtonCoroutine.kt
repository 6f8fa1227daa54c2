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
        // loading is cleared on both result branches, so it is not left on after a Failure or a
        // success.
        _state.value = _state.value.copy(
            loading = true
        )
        // The params are read from healthState when the call starts, so later edits are not sent.
        when (val result = contextHolder.execute(
            UpsertUserProfileParams(
                gender = healthState.gender,
                birthDate = healthState.birthDate,
                weight = healthState.weight,
                height = healthState.height,
                lifeStyle = healthState.lifeStyle,
                intolerances = healthState.intolerances,
                otherIntolerance = healthState.otherIntolerance,
                favoriteMeat = healthState.favoriteMeats,
                frequently = healthState.meatFrequently,
                goal = healthState.activityType,
                goalWeight = healthState.goalWeight
            )
        )) {
            is Result.Failure -> {
                _state.value = _state.value.copy(
                    loading = false
                )
                events.postValue(
                    Consumable(
                        ShowSnackBar(
                            result.errorMessage(stringLoader)
                        )
                    )
                )
            }
            else -> {
                _state.value = _state.value.copy(
                    loading = false
                )
                // A success without a Pair payload of ProductCards yields an empty list.
                // Navigation still happens, with no suggestions.
                val suggestedProducts = result.getSuccessValue<Pair<*, List<ProductCard>>>()?.second.orEmpty()
                events.postValue(Consumable(NavigateToProductRecommendation(suggestedProduct = suggestedProducts)))
            }
        }
    }
}
