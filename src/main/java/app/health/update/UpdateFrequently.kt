/*
 * Action holding a nullable DeliveryFrequency, the same type as HealthState.meatFrequently.
 */
package app.health.update

import app.store.Action
import shop.model.DeliveryFrequency

data class UpdateFrequently(val meatFrequently: DeliveryFrequency?) : Action
