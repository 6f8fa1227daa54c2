package api.request

import p2.j_2
import p2.k_2

/**
 * Every field defaults to j_2(null, false), so a caller sets only what it needs. dateOfBirth and
 * birthDate are separate fields.
 */
data class UpsertUserProfileRequest(
  val gender: j_2<Gender> = j_2(null, false),
  val dateOfBirth: j_2<Any?> = j_2(null, false),
  val birthDate: j_2<Int> = j_2(null, false),
  val weight: j_2<WeightInput> = j_2(null, false),
  val height: j_2<HeightInput> = j_2(null, false),
  val lifestyle: j_2<DietType> = j_2(null, false),
  val foodIntolerance: j_2<List<Allergen>> = j_2(null, false),
  val foodIntoleranceManual: j_2<String> = j_2(null, false),
  val favoriteMeat: j_2<List<MeatType>> = j_2(null, false),
  val meatFrequency: j_2<DeliveryFrequency> = j_2(null, false),
  val activity: j_2<ActivityLevel> = j_2(null, false),
  val weightGoal: j_2<WeightInput> = j_2(null, false),
) : k_2
