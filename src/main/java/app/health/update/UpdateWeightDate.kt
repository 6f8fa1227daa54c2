/*
 * Action holding a nullable Weight, the same type as HealthState.weight.
 */
package app.health.update

import app.store.Action
import me.jallavo.bases.Weight

data class UpdateWeightDate(val weight: Weight?) : Action
