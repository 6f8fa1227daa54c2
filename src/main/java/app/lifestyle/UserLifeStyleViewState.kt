/*
 * Snapshot of the lifestyle form, whose defaults leave every choice unset and both lists empty
 * rather than null.
 */
package app.lifestyle

import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType

data class UserLifeStyleViewState(
    val lifeStyle: DietType? = null,
    val frequently: DeliveryFrequency? = null,
    val activitiesType: JobActivityLevel? = null,
    val favoriteMeats: List<MeatType>? = listOf(),
    val intolerances: List<Allergen>? = listOf(),
    var otherIntolerance: String = "",
    val goalWeight: String = "",
    val currentWeight: String = "",
    val loading: Boolean = false
)
