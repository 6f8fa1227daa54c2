/*
 * Action holding a nullable DietType, the same type as HealthState.lifeStyle.
 */
package app.health.update

import app.store.Action
import shop.model.DietType

data class UpdateLifeStyle(val lifeStyle: DietType?) : Action
