/*
 * Converts each selected intolerance name with AllergenUtils.toAllergen and dispatches the
 * resulting list to the store as one UpdateIntolerances action, keeping order and size.
 */
package app.lifestyle

import app.addaddress.AllergenUtils
import app.health.update.UpdateIntolerances
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel

class IntolerancesSelectedCoroutine(private val viewModel: LifestyleViewModel) {

    suspend operator fun invoke(intolerances: List<String>) = with(viewModel) {
        store.concurrentDispatch(UpdateIntolerances(intolerances = intolerances.map { intolerance ->
            AllergenUtils.toAllergen(intolerance)
        })
        )
    }
}
