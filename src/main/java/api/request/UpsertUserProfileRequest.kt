package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * Every field defaults to Input.absent(), so a caller sets only what it needs. dateOfBirth and
 * birthDate are separate fields.
 */
data class UpsertUserProfileRequest(
  val gender: Input<Gender> = Input.absent(),
  val dateOfBirth: Input<Any?> = Input.absent(),
  val birthDate: Input<Int> = Input.absent(),
  val weight: Input<WeightInput> = Input.absent(),
  val height: Input<HeightInput> = Input.absent(),
  val lifestyle: Input<DietType> = Input.absent(),
  val foodIntolerance: Input<List<Allergen>> = Input.absent(),
  val foodIntoleranceManual: Input<String> = Input.absent(),
  val favoriteMeat: Input<List<MeatType>> = Input.absent(),
  val meatFrequency: Input<DeliveryFrequency> = Input.absent(),
  val activity: Input<ActivityLevel> = Input.absent(),
  val weightGoal: Input<WeightInput> = Input.absent(),
) : InputType {
    override fun marshaller() = UserProfileMarshaller(this)
}
