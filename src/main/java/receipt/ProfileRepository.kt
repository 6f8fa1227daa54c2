/*
 * Declares the suspend profile calls: reading and updating the user, saving the user and a country
 * code with a mobile, and upserting the body and diet profile. The two save calls return no
 * Result.
 */
package receipt

import app.date.Calendar2
import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.Result
import me.jallavo.bases.Weight
import me.jallavo.entities.ProductCard
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import shop.model.User
import shop.model.UserProfile

/** What ProfileRepository offers its callers; implemented by ProfileRepoImpl. */
interface ProfileRepository {
    suspend fun getUser(): Result<User>

    suspend fun saveCountryAndMobile(countryCode: String, mobile: String)

    suspend fun saveUser(user: User)

    /**
     * Only name is required; counterId and fileId are typed Any?.
     */
    suspend fun updateUser(name: String, mobile: String?, email: String?, secondMobile: String?, resellerStoreName: String?, password: String?, counterId: Any?, fileId: Any? ): Result<User>

    /**
     * Every field may be null, and the answer pairs a UserProfile with a list of ProductCard.
     */
    suspend fun upsertUserProfile(gender: Gender?, birthDate: Calendar2?, weight: Weight?, height: Length?, dietType: DietType?, foodIntolerance: List<Allergen>?, foodIntoleranceManual: String?, favoriteMeat: List<MeatType>?, meatFrequency: DeliveryFrequency?, activity: JobActivityLevel?, weightGoal: Weight? ): Result<Pair<UserProfile, List<ProductCard>>>
}
