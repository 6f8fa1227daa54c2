/*
 * Implements ProfileRepository by calling a GraphQL backend through an Apollo client and by
 * storing user fields in SharedPreferences. Reads run two queries and merge them into one User.
 * Writes build mutation request objects, translating the app's enums and value types into the
 * request DTO enums case by case. Every network call goes through execute(), and its
 * Result.Success is mapped to domain objects while a Result.Error is passed back unchanged.
 * Nothing here saves a fetched user by itself, so callers decide when to call saveUser.
 */
package app.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import api.request.ActivityLevel
import api.request.CounterFileIdType
import api.request.CountryCode
import api.request.EditUserAvatar
import api.request.HeightInput
import api.request.UpdateUserRequest
import api.request.UpsertUserProfileRequest
import network.execute
import com.apollographql.apollo.ApolloClient
import app.date.Calendar2
import app.graphql.GetUserProfileQuery
import app.graphql.GetUserQuery
import app.graphql.UpdateUserMutation
import app.graphql.UpsertUserProfileMutation
import com.apollographql.apollo.api.Input
import app.mapping.toMoney
import app.mapping.toPetEntity
import app.mapping.toProductCard
import app.mapping.toRecordEntity
import app.mapping.toWeightDto
import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.Length.Type as LengthSystemType
import me.jallavo.bases.Result
import me.jallavo.bases.Weight
import me.jallavo.bases.getOrNull
import me.jallavo.entities.ProductCard
import receipt.ProfileRepository
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import shop.model.User
import shop.model.UserProfile
import api.request.Allergen as AllergenDto
import api.request.DeliveryFrequency as DeliveryFrequencyDto
import api.request.DietType as DietTypeDto
import api.request.Gender as GenderDto
import api.request.MeatType as MeatTypeDto

class ProfileRepoImpl(
    private val api: ApolloClient,
    val preferences: SharedPreferences,
) : ProfileRepository {
    override suspend fun getUser(): Result<User> {
        // The profile query runs first and finishes before the user query starts. Its outcome is
        // read only through getOrNull, so a failed profile fetch leaves voucherAmount null instead
        // of failing getUser.
        val profileResult = api.query(GetUserProfileQuery()).execute()
        // Only the user query decides success. An Error from it is returned as is, even when the
        // profile query succeeded.
        return when (val userResult = api.query(GetUserQuery()).execute()) {
            is Result.Success -> {
                val gqlUser = userResult.data.user.fragments.userFragment.toRecordEntity()
                // The voucher amount comes from the profile query, the rest from the user query.
                Result.Success(
                    User(
                        id = gqlUser.id,
                        userFID = gqlUser.userFID,
                        name = gqlUser.name,
                        mobile = gqlUser.mobile,
                        isMobileVerified = gqlUser.isMobileVerified,
                        mobileCountryCode = gqlUser.mobileCountryCode,
                        secondMobile = gqlUser.secondMobile,
                        secondMobileCountryCode = gqlUser.secondMobileCountryCode,
                        email = gqlUser.email,
                        isEmailVerified = gqlUser.isEmailVerified,
                        avatar = gqlUser.avatar,
                        voucherAmount = profileResult.getOrNull()?.getUserProfile?.voucherAmount?.toMoney(),
                        profile = gqlUser.profile,
                        resellerInformation = gqlUser.resellerInformation,
                        isUserOnboardingCompleted = gqlUser.isUserOnboardingCompleted
                    )
                )
            }
            is Result.Error -> userResult
        }
    }

    override suspend fun saveCountryAndMobile(countryCode: String, mobile: String) {
        // Each edit block is applied as its own change, so the country code and the mobile are
        // stored in two separate writes. These keys differ from the ones saveUser uses.
        preferences.edit { putString("usercontrycode", countryCode) }
        preferences.edit { putString("usershipmentmobile", mobile) }
    }

    override suspend fun saveUser(user: User) {
        preferences.edit {
            // Every field goes to its own key in its own edit block. The values are stored as text
            // through toString(), except the onboarding flag, which is stored as a Boolean.
            putString("userid", user.id.toString())
        }
        preferences.edit {
            // In SharedPreferences, putString with a null value removes the key, so a user without
            // userFID clears any userfid stored earlier.
            putString("userfid", user.userFID?.id)
        }
        preferences.edit {
            putString("username", user.name)
        }
        preferences.edit {
            putString("useremail", user.email.toString())
        }
        preferences.edit {
            putString("usermobile_countrycode", user.mobileCountryCode.toString())
        }
        preferences.edit {
            putString("usermobile", user.mobile.toString())
        }
        preferences.edit {
            putString("second_usermobile_countrycode", user.secondMobileCountryCode.toString())
        }
        preferences.edit {
            putString("second_usermobile", user.secondMobile.toString())
        }
        preferences.edit {
            putString("useravatar", user.avatar.toString())
        }
        preferences.edit {
            // A null onboarding flag is stored as false.
            putBoolean("is_onboarding_completed", user.isUserOnboardingCompleted ?: false)
        }
    }

    override suspend fun updateUser(
        name: String,
        mobile: String?,
        email: String?,
        secondMobile: String?,
        resellerStoreName: String?,
        password: String?,
        counterId: Any?,
        fileId: Any?
    ): Result<User> {
        // A file id takes precedence over a counter id.
        val (avatarId, avatarIdType) = if (counterId != null && fileId == null) {
            // For example, counterId 5 with fileId null gives (5, COUNTER_ID), and counterId 5
            // with fileId 9 gives (9, FILE_ID). When both are null the result is (null, FILE_ID),
            // and the avatar field is then sent as a defined null.
            counterId to CounterFileIdType.COUNTER_ID
        } else fileId to CounterFileIdType.FILE_ID
        // Input.fromNullable marks a field as present even when its value is null. secondMobile is
        // never null here, because a missing second mobile is sent as an empty string.
        val mutation = UpdateUserMutation(
            body = UpdateUserRequest(
                name = name,
                avatar = Input.fromNullable(avatarId?.let {
                    // The avatar object is built only when an id was chosen, and the type tag
                    // picked above travels with that id.
                    EditUserAvatar(it, avatarIdType)
                }),
                mobile = Input.fromNullable(mobile),
                email = Input.fromNullable(email),
                secondMobile = Input.optional(secondMobile ?: ""),
                resellerStoreName = Input.fromNullable(resellerStoreName),
                password = Input.fromNullable(password),
            )
        )
        // The returned User comes only from the mutation's user fragment. No profile query runs
        // here, so voucherAmount is whatever toRecordEntity sets, unlike in getUser.
        return when (val result = api.mutate(mutation).execute()) {
            is Result.Success -> Result.Success(result.data.updateUser.fragments.userFragment.toRecordEntity())
            is Result.Error -> result
        }
    }

    /**
     * Every parameter may be null. gender, birthDate, weight, height, dietType and foodIntolerance
     * go through Input.fromNullable, so a null is still sent as a defined null. The remaining
     * fields become Input.absent() when null and are left out of the request.
     */
    override suspend fun upsertUserProfile(
        gender: Gender?,
        birthDate: Calendar2?,
        weight: Weight?,
        height: Length?,
        dietType: DietType?,
        foodIntolerance: List<Allergen>?,
        foodIntoleranceManual: String?,
        favoriteMeat: List<MeatType>?,
        meatFrequency: DeliveryFrequency?,
        activity: JobActivityLevel?,
        weightGoal: Weight?
    ): Result<Pair<UserProfile, List<ProductCard>>> {
        val result = api.mutate(
            UpsertUserProfileMutation(
                body = UpsertUserProfileRequest(
                    gender = Input.fromNullable(
                        gender?.let {
                            // Each when over an enum is used as an expression, so it must be
                            // exhaustive. Adding a constant to a domain enum stops compilation
                            // until it is mapped here and in the other whens below.
                            when (it) {
                                Gender.MALE -> GenderDto.MALE
                                Gender.FEMALE -> GenderDto.FEMALE
                                Gender.OTHER -> GenderDto.OTHER
                            }
                        }
                    ),
                    dateOfBirth = Input.fromNullable(birthDate?.toMillis()),
                    weight = Input.fromNullable(weight?.toWeightDto()),
                    height = Input.fromNullable(
                        height?.let {
                            HeightInput(
                                it.value.toDouble(),
                                when (it.type) {
                                    LengthSystemType.CM -> CountryCode.CM
                                    LengthSystemType.INCH -> CountryCode.IN
                                }
                            )
                        }
                    ),
                    lifestyle = Input.fromNullable(
                        dietType?.let {
                            // The diet type is sent in the request's lifestyle field.
                            when (it) {
                                DietType.CARNIVORE -> DietTypeDto.CARNIVORE
                                DietType.VEGETARIAN -> DietTypeDto.VEGETARIAN
                                DietType.VEGAN -> DietTypeDto.VEGAN
                            }
                        }
                    ),
                    foodIntolerance = Input.fromNullable(
                        foodIntolerance?.map {
                            // Each allergen maps one to one. The list keeps its order and any
                            // duplicates, and an empty list stays an empty list rather than
                            // becoming null.
                            when (it) {
                                Allergen.DAIRY -> AllergenDto.DAIRY
                                Allergen.EGGS -> AllergenDto.EGGS
                                Allergen.FISH -> AllergenDto.FISH
                                Allergen.ONION -> AllergenDto.ONION
                                Allergen.GARLIC -> AllergenDto.GARLIC
                                Allergen.LACTOSE -> AllergenDto.LACTOSE
                                Allergen.GLUTEN -> AllergenDto.GLUTEN
                                Allergen.PEANUT -> AllergenDto.PEANUT
                            }
                        }
                    ),
                    foodIntoleranceManual = foodIntoleranceManual?.let { Input.optional(it) } ?: Input.absent(),
                    favoriteMeat = favoriteMeat?.map {
                        // A null favoriteMeat list becomes Input.absent(); a non-null list,
                        // even an empty one, becomes Input.optional(list).
                        when (it) {
                            MeatType.CHICKEN -> MeatTypeDto.CHICKEN
                            MeatType.BEEF -> MeatTypeDto.BEEF
                            MeatType.LAMB -> MeatTypeDto.LAMB
                            MeatType.PORK -> MeatTypeDto.PORK
                            MeatType.TURKEY -> MeatTypeDto.TURKEY
                            MeatType.FISH -> MeatTypeDto.FISH
                        }
                    }?.let { Input.optional(it) } ?: Input.absent(),
                    meatFrequency = meatFrequency?.let {
                        when (it) {
                            // The DTO names encode count per period. For example, TWICE_A_WEEK is two
                            // deliveries per one week and EVERY_TWO_WEEKS is one delivery per two
                            // weeks.
                            DeliveryFrequency.EVERY_DAY -> DeliveryFrequencyDto.FREQ1PER1DAY
                            DeliveryFrequency.TWICE_A_WEEK -> DeliveryFrequencyDto.FREQ2PER1WEEKS
                            DeliveryFrequency.ONCE_A_WEEK -> DeliveryFrequencyDto.FREQ1PER1WEEKS
                            DeliveryFrequency.EVERY_TWO_WEEKS -> DeliveryFrequencyDto.FREQ1PER2WEEKS
                        }
                    }?.let { Input.optional(it) } ?: Input.absent(),
                    activity = activity?.let {
                        // Unlike the other enums here, these constants are renamed on the way out,
                        // so the domain names do not match the DTO names.
                        when (it) {
                            JobActivityLevel.DESK_JOB -> ActivityLevel.NONE
                            JobActivityLevel.LIGHT_EXERCISE -> ActivityLevel.LIGHT
                            JobActivityLevel.MODERATE_EXERCISE -> ActivityLevel.MODERATE
                            JobActivityLevel.HARD_EXERCISE -> ActivityLevel.HARD
                            JobActivityLevel.PHYSICAL_JOB -> ActivityLevel.PHYSICAL_LABOR
                        }
                    }?.let { Input.optional(it) } ?: Input.absent(),
                    weightGoal = weightGoal?.toWeightDto()?.let { Input.optional(it) } ?: Input.absent(),
                )
            )
        ).execute()

        // On success the profile fragment and the suggested products form the pair. An error from
        // the mutation is returned unchanged.
        return when (result) {
            is Result.Success -> {
                val response = result.data
                // A null suggestedProducts list becomes an empty list, so on success the second
                // element of the pair is never null.
                Result.Success(
                    response.upsertUserProfile.userProfile.fragments.profileFragment.toPetEntity() to
                            response.upsertUserProfile.suggestedProducts?.map { it.fragments.productCardFragment.toProductCard() }.orEmpty()
                )
            }
            is Result.Error -> result
        }
    }
}
