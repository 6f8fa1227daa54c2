/*
 * Action holding a nullable Allergen list, matching HealthState.intolerances; null differs from
 * empty.
 */
package app.health.update

import app.store.Action
import shop.model.Allergen

data class UpdateIntolerances(val intolerances: List<Allergen>?) : Action
