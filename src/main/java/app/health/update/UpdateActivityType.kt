/*
 * Action holding a nullable JobActivityLevel, the same type as HealthState.activityType.
 */
package app.health.update

import app.store.Action
import shop.model.JobActivityLevel

data class UpdateActivityType(val activityType: JobActivityLevel?) : Action
