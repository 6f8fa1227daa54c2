package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UserProfileMarshaller(val profile: UpsertUserProfileRequest) : InputFieldMarshaller {

    /**
     * Every field is guarded by its own .b check, so only fields whose b is true are written and
     * the rest are left out entirely.
     */
    override fun marshal(writer: InputFieldWriter) {
        // If the field is set but holds null, Gender is written as null because label is read
        // through ?.
        if(profile.gender.b) {
            writer.writeString("Gender", profile.gender.a?.label)
        }
        // DateOfBirth uses the UINT64 scalar while BirthDate goes through writer.b, and both are
        // written if both are set.
        if(profile.dateOfBirth.b) {
            writer.writeCustom("DateOfBirth", ScalarType.UINT64, profile.dateOfBirth.a)
        }
        if(profile.birthDate.b) {
            writer.writeInt("BirthDate", profile.birthDate.a)
        }

        if(profile.weight.b) {
            writer.writeObject("Weight", profile.weight.a?.asWriter())
        }
        if(profile.height.b) {
            writer.writeObject("Height", profile.height.a?.let { HeightInputWriter(it)})
        }
        if(profile.lifestyle.b) {
            writer.writeString("Lifestyle", profile.lifestyle.a?.wireValue)
        }
        if(profile.foodIntolerance.b) {
            writer.writeList("FoodIntolerance", profile.foodIntolerance.a?.let { FoodIntoleranceListMarshaller(it) })
        }
        if(profile.foodIntoleranceManual.b) {
            writer.writeString("FoodIntoleranceManual", profile.foodIntoleranceManual.a)
        }
        if(profile.favoriteMeat.b) {
            writer.d(
                "FavoriteMeat",
                profile.favoriteMeat.a?.let { FavoriteMeatListMarshaller(
                    it
                ) }
            )
        }
        if(profile.meatFrequency.b) {
            writer.writeString("MeatFrequency", profile.meatFrequency.a?.wireValue)
        }
        if(profile.activity.b) {
            writer.writeString("Activity", profile.activity.a?.wireName)
        }
        if(profile.weightGoal.b) {
            writer.writeObject("WeightGoal", profile.weightGoal.a?.asWriter())
        }
    }
}
