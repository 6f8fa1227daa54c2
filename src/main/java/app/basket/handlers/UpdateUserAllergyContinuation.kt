/*
 * Saves the user's allergy choices by upserting the whole profile: every field except allergens
 * and the allergy text is copied from the current profileState, so the existing values are sent
 * along with the new ones.
 */
package app.basket.handlers

import app.addaddress.AllergenUtils
import me.jallavo.basket.ui.BasketViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.design.listutil.CheckableItemRow
import app.user.usecase.UpsertUserProfileUsecase

internal suspend fun BasketViewModel.updateUserAllergy(query: List<CheckableItemRow>?, allergy: String?) {
    // When profileState has no user data, every copied field is null.
    val userProfile = profileState.userData?.profile
    // A null query gives null allergens rather than an empty list.
    val allergens = query?.map { AllergenUtils.toAllergen(it.id) }
    val updateResult = upsertUserProfileUsecase.execute(
        UpsertUserProfileUsecase.UpsertUserProfileParams(
            userProfile?.gender,
            userProfile?.birthDate,
            userProfile?.weight,
            userProfile?.height,
            userProfile?.lifestyle,
            allergens,
            allergy,
            userProfile?.favoriteMeat,
            userProfile?.meatFrequency,
            userProfile?.activity,
            userProfile?.weightGoal,
        )
    )
    when (updateResult) {
        is Result.Failure -> {
            events.value = Consumable(BasketEvent.ShowSnackBar(updateResult.errorMessage(stringLoader)))
        }

        else -> {
            // Any non-failure result resets events to Idle.
            events.value = Consumable(BasketEvent.Idle)
        }
    }
}
