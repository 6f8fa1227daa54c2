/*
 * Writes a partial profile update as GraphQL input. Each field is sent only when its Input is
 * defined, so undefined fields are left out of the request entirely. Each value is converted to
 * the form the writer takes: enum-like values become strings, nested values get their own
 * marshallers, and lists get list writers.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UserProfileMarshaller(val profile: UpsertUserProfileRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        // Values are read with ?., so a field that is defined but null passes null to the writer
        // instead of throwing. Gender is sent by its label.
        if(profile.gender.defined) {
            writer.writeString("Gender", profile.gender.value?.label)
        }
        if(profile.dateOfBirth.defined) {
            // DateOfBirth and BirthDate are independent fields. The first is a UINT64 custom
            // scalar and the second a plain Int; either, both or neither may be sent.
            writer.writeCustom("DateOfBirth", ScalarType.UINT64, profile.dateOfBirth.value)
        }
        if(profile.birthDate.defined) {
            writer.writeInt("BirthDate", profile.birthDate.value)
        }

        if(profile.weight.defined) {
            writer.writeObject("Weight", profile.weight.value?.marshaller())
        }
        if(profile.height.defined) {
            // Height is wrapped in HeightInputWriter, while Weight and WeightGoal supply their own
            // marshaller().
            writer.writeObject("Height", profile.height.value?.let { HeightInputWriter(it)})
        }
        if(profile.lifestyle.defined) {
            writer.writeString("Lifestyle", profile.lifestyle.value?.wireValue)
        }
        if(profile.foodIntolerance.defined) {
            // A list field gets a ListWriter built from its value, or null when the value is null.
            writer.writeList("FoodIntolerance", profile.foodIntolerance.value?.let { FoodIntoleranceListMarshaller(it) })
        }
        if(profile.foodIntoleranceManual.defined) {
            writer.writeString("FoodIntoleranceManual", profile.foodIntoleranceManual.value)
        }
        if(profile.favoriteMeat.defined) {
            writer.writeList(
                "FavoriteMeat",
                profile.favoriteMeat.value?.let { FavoriteMeatListMarshaller(
                    it
                ) }
            )
        }
        if(profile.meatFrequency.defined) {
            // Enum-like fields use different properties: rawValue here, wireValue for Lifestyle,
            // wireName for Activity and label for Gender.
            writer.writeString("MeatFrequency", profile.meatFrequency.value?.rawValue)
        }
        if(profile.activity.defined) {
            writer.writeString("Activity", profile.activity.value?.wireName)
        }
        if(profile.weightGoal.defined) {
            writer.writeObject("WeightGoal", profile.weightGoal.value?.marshaller())
        }
    }
}
