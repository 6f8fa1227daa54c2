/*
 * Action holding a nullable String, the same type as HealthState.otherIntolerance.
 */
package app.health.update

import app.store.Action

data class UpdateOtherText(val otherIntolerance: String?) : Action
