/*
 * Holds a health profile as one State value: birth date, gender, body measures, diet choices,
 * intolerances, activity level and goal weight. All fields are vals, so a changed profile is a new
 * instance, for example via copy.
 */
package app.health.update

import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.Weight
import app.store.State
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import date.Calendar2

/**
 * Every field has a default, so HealthState() builds a starting value; gender defaults to
 * Gender.OTHER and is never null, the rest default to null.
 */
data class HealthState(
  val birthDate: Calendar2? = null,
  val gender: Gender = Gender.OTHER,
  val weight: Weight? = null,
  val height: Length? = null,
  val lifeStyle: DietType? = null,
  val favoriteMeats: List<MeatType>? = null,
  val meatFrequently: DeliveryFrequency? = null,
  val intolerances: List<Allergen>? = null,
  val otherIntolerance: String? = null,
  val activityType: JobActivityLevel? = null,
  val goalWeight: Weight? = null
) : State
