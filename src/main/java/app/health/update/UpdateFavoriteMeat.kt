/*
 * Action holding a nullable MeatType list, matching HealthState.favoriteMeats; null differs from
 * empty.
 */
package app.health.update

import app.store.Action
import shop.model.MeatType

data class UpdateFavoriteMeat(val favoriteMeats: List<MeatType>?) : Action
