/*
 * Action holding a nullable Length, the same type as HealthState.height.
 */
package app.health.update

import app.store.Action
import me.jallavo.bases.Length

data class UpdateHeightDate(val height: Length?) : Action
