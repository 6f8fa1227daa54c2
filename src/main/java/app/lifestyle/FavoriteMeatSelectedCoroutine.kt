/*
 * Converts the meat names picked on the lifestyle step into MeatType values and dispatches them to
 * the view model's store as one UpdateFavoriteMeat action.
 */
package app.lifestyle

import app.health.update.UpdateFavoriteMeat
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel
import shop.model.MeatType

class FavoriteMeatSelectedCoroutine(private val viewModel: LifestyleViewModel) {

    suspend operator fun invoke(favoriteMeats: List<String>) = with(viewModel) {
        store.concurrentDispatch(UpdateFavoriteMeat(favoriteMeats = favoriteMeats.mapNotNull {
            // Matching is exact, so unknown or differently cased names are dropped; for example
            // ["beef", "goat"] gives [BEEF].
            when (it) {
                "turkey" -> MeatType.TURKEY
                "pork" -> MeatType.PORK
                "lamb" -> MeatType.LAMB
                "chicken" -> MeatType.CHICKEN
                "fish" -> MeatType.FISH
                "beef" -> MeatType.BEEF
                else -> null
            }
        }))
    }
}
