/*
 * Records the diet type from a toggled lifestyle row, then resets the stored intolerance list.
 */
package app.lifestyle

import app.health.update.UpdateIntolerances
import app.health.update.UpdateLifeStyle
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel
import shop.model.DietType

class LifeStyleSelectedCoroutine(
    private val viewModel: LifestyleViewModel
) {

    suspend operator fun invoke(selected: Boolean, item: CheckableItemRow) = with(viewModel) {
        store.concurrentDispatch(
            UpdateLifeStyle(
                if (selected) {
                    // Only these three ids map to a DietType; any other id, like deselection,
                    // sends null.
                    when (item.id) {
                        "vegetarian" -> DietType.VEGETARIAN
                        "vegan" -> DietType.VEGAN
                        "carnivore" -> DietType.CARNIVORE
                        else -> null
                    }
                } else {
                    null
                }
            )
        )
        // Runs after the diet update on every call, including deselection, so earlier intolerance
        // picks are cleared whenever the diet changes.
        store.concurrentDispatch(UpdateIntolerances(intolerances = emptyList()))
    }
}
