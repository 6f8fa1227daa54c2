package api.request

import r2.f_2
import r2.g_2

class UserProfileMarshaller(val profile: UpsertUserProfileRequest) : f_2 {

    /**
     * Every field is guarded by its own .b check, so only fields whose b is true are written and
     * the rest are left out entirely.
     */
    override fun a(writer: g_2) {
        // If the field is set but holds null, Gender is written as null because label is read
        // through ?.
        if(profile.gender.b) {
            writer.a("Gender", profile.gender.a?.label)
        }
        // DateOfBirth uses the UINT64 scalar while BirthDate goes through writer.b, and both are
        // written if both are set.
        if(profile.dateOfBirth.b) {
            writer.f("DateOfBirth", ScalarType.UINT64, profile.dateOfBirth.a)
        }
        if(profile.birthDate.b) {
            writer.b("BirthDate", profile.birthDate.a)
        }

        if(profile.weight.b) {
            writer.g("Weight", profile.weight.a?.asWriter())
        }
        if(profile.height.b) {
            writer.g("Height", profile.height.a?.let { HeightInputWriter(it)})
        }
        if(profile.lifestyle.b) {
            writer.a("Lifestyle", profile.lifestyle.a?.wireValue)
        }
        if(profile.foodIntolerance.b) {
            writer.d("FoodIntolerance", profile.foodIntolerance.a?.let { FoodIntoleranceListMarshaller(it) })
        }
        if(profile.foodIntoleranceManual.b) {
            writer.a("FoodIntoleranceManual", profile.foodIntoleranceManual.a)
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
            writer.a("MeatFrequency", profile.meatFrequency.a?.wireValue)
        }
        if(profile.activity.b) {
            writer.a("Activity", profile.activity.a?.wireName)
        }
        if(profile.weightGoal.b) {
            writer.g("WeightGoal", profile.weightGoal.a?.asWriter())
        }
    }
}
