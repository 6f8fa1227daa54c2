/*
 * Turns response fragments into the app's domain models, and turns a domain weight back into a
 * request input. toRecordEntity builds a User and passes its profile to toPetEntity, which uses
 * toWeight for both weight and weight goal. Nullable source fields go through safe calls, so an
 * absent fragment yields null rather than an error. UNKNOWN__ enum values are handled field by
 * field: some fall back to a default, some become null, and unknown list entries are dropped.
 */
package app.mapping

import calendar.CalendarDateImpl
import app.fragments.ProfileFragment
import app.fragments.UserFragment
import app.fragments.WeightFragment
import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.Weight
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import shop.model.ResellerInformation
import shop.model.User
import shop.model.UserProfile
import api.request.ActivityLevel as ActivityType
import api.request.MeatType as FavoriteMeatType
import api.request.Allergen as FoodIntoleranceType
import api.request.DeliveryFrequency as FrequencyType
import api.request.Gender as GenderType
import api.request.CountryCode as LengthUnit
import api.request.DietType as LifestyleType
import api.request.WeightInput
import api.request.WeightUnit
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

fun ProfileFragment.toPetEntity(): UserProfile = UserProfile(
    id = iD.toLong(),
    userId = userID.toLong(),
    userFID = userFID,
    gender = gender?.let { g ->
        when (g) {
            GenderType.MALE -> Gender.MALE
            GenderType.FEMALE -> Gender.FEMALE
            GenderType.OTHER -> Gender.OTHER
            // An unknown gender maps to OTHER rather than null, so a gender that is present is
            // never lost.
            GenderType.UNKNOWN__ -> Gender.OTHER
        }
    },

    birthDate = dateOfBirth?.let {
        // The calendar is first set to the current time and then given the timestamp taken from
        // dateOfBirth; BigDecimal.toLong drops any fraction, so 1.9 would become 1.
        CalendarDateImpl(Locale.US).apply {
            timeInMillis = Calendar.getInstance().timeInMillis
            timestamp = (it as BigDecimal).toLong()
        }
    },
    weight = weight?.fragments?.weightFragment?.toWeight(),
    height = height?.fragments?.heightFragment?.let {
        Length(
            unit =
                when (it.unit) {
                    LengthUnit.CM -> Length.Type.CM
                    LengthUnit.IN -> Length.Type.INCH
                    // An unknown length unit falls back to centimetres, so the number is kept but
                    // read as CM.
                    LengthUnit.UNKNOWN__ -> Length.Type.CM
                },
            value = it.value.toFloat(),
        )
    },
    lifestyle = lifestyle?.let {
        when (it) {
            LifestyleType.CARNIVORE -> DietType.CARNIVORE
            LifestyleType.VEGAN -> DietType.VEGAN
            LifestyleType.VEGETARIAN -> DietType.VEGETARIAN
            // An unknown lifestyle becomes null, the same result as an absent lifestyle.
            LifestyleType.UNKNOWN__ -> null
        }
    },
    foodIntolerance = foodIntolerance?.fold(ArrayList()) { acc, x ->
        when (x) {
            FoodIntoleranceType.DAIRY -> acc.add(Allergen.DAIRY)
            FoodIntoleranceType.EGGS -> acc.add(Allergen.EGGS)
            FoodIntoleranceType.FISH -> acc.add(Allergen.FISH)
            FoodIntoleranceType.ONION -> acc.add(Allergen.ONION)
            FoodIntoleranceType.GARLIC -> acc.add(Allergen.GARLIC)
            FoodIntoleranceType.LACTOSE -> acc.add(Allergen.LACTOSE)
            FoodIntoleranceType.GLUTEN -> acc.add(Allergen.GLUTEN)
            FoodIntoleranceType.PEANUT -> acc.add(Allergen.PEANUT)
            FoodIntoleranceType.UNKNOWN__ -> Unit
        }
        // The when's result is discarded, and fold needs the list itself back to pass on to the
        // next element.
        acc
    },
    foodIntoleranceManual = foodIntoleranceManual,
    favoriteMeat = favoriteMeat?.fold(ArrayList()) { acc, x ->
        when (x) {
            FavoriteMeatType.CHICKEN -> acc.add(MeatType.CHICKEN)
            FavoriteMeatType.BEEF -> acc.add(MeatType.BEEF)
            FavoriteMeatType.LAMB -> acc.add(MeatType.LAMB)
            FavoriteMeatType.PORK -> acc.add(MeatType.PORK)
            FavoriteMeatType.TURKEY -> acc.add(MeatType.TURKEY)
            FavoriteMeatType.FISH -> acc.add(MeatType.FISH)
            FavoriteMeatType.UNKNOWN__ -> Unit
        }
        acc
    },

    meatFrequency = meatFrequency?.let {
        when (it) {
            // Frequencies map by rate, so for example FREQ1PER2WEEKS becomes EVERY_TWO_WEEKS; an
            // unknown frequency becomes null.
            FrequencyType.FREQ2PER1WEEKS -> DeliveryFrequency.TWICE_A_WEEK
            FrequencyType.FREQ1PER1WEEKS -> DeliveryFrequency.ONCE_A_WEEK
            FrequencyType.FREQ1PER2WEEKS -> DeliveryFrequency.EVERY_TWO_WEEKS
            FrequencyType.FREQ1PER1DAY -> DeliveryFrequency.EVERY_DAY
            FrequencyType.UNKNOWN__ -> null
        }
    },

    activity = activity?.let {
        when (it) {
            // NONE activity is read as a desk job, and UNKNOWN__ becomes null.
            ActivityType.NONE -> JobActivityLevel.DESK_JOB
            ActivityType.LIGHT -> JobActivityLevel.LIGHT_EXERCISE
            ActivityType.MODERATE -> JobActivityLevel.MODERATE_EXERCISE
            ActivityType.HARD -> JobActivityLevel.HARD_EXERCISE
            ActivityType.PHYSICAL_LABOR -> JobActivityLevel.PHYSICAL_JOB
            ActivityType.UNKNOWN__ -> null
        }
    },

    weightGoal = weightGoal?.fragments?.weightFragment?.toWeight(),
    bmr = bmr,
    createdAt = createdAt.toDateFormatter(),
    updatedAt = updatedAt?.toDateFormatter(),
)

/**
 * The nested profile goes through toPetEntity, and reseller information is built only when its
 * fragment is present; otherwise it is null.
 */
fun UserFragment.toRecordEntity() = User(
    id = id.toLong(),
    userFID = fid,
    name = name,
    mobile = mobile,
    isMobileVerified = isMobileVerified,
    mobileCountryCode = mobileCountryCode,
    secondMobile = secondMobile,
    secondMobileCountryCode = secondMobileCountryCode,
    email = email,
    isEmailVerified = isEmailVerified,
    avatar = avatar?.fragments?.fileFragment?.toFile(),
    profile = profile?.fragments?.profileFragment?.toPetEntity(),
    resellerInformation = resellerInformation?.fragments?.resellerInformationFragment?.let {
        ResellerInformation(
            resellerWalletMobile = it.resellerWalletMobile,
            resellerWalletMobileCountryCode = it.resellerWalletMobileCountryCode,
            isResellerWalletMobileVerified = it.isResellerWalletMobileVerified,
            unearnedBalance = it.unearnedBalance.toMoney(),
            profitBalance = it.profitBalance.toMoney(),
            resellerStoreName = it.resellerStoreName,
        )
    },
    isUserOnboardingCompleted = isUserOnboardingCompleted,
)

/**
 * Only KG and LB are matched; any other unit, including unknown ones, is treated as kilograms and
 * the number is kept. The value is narrowed to Float.
 */
fun WeightFragment.toWeight() =
    Weight(
        type =
            when (unit) {
                WeightUnit.KG -> Weight.WeightUnit.KG
                WeightUnit.LB -> Weight.WeightUnit.LBS
                else -> Weight.WeightUnit.KG
            },
        value = value.toFloat(),
    )

/**
 * Reverses toWeight for KG and LBS, and the else branch sends UNKNOWN__. Widening Float to Double
 * keeps the binary value, so 0.1f is sent as about 0.10000000149.
 */
fun Weight.toWeightDto() = WeightInput(
    unit = when (type) {
        Weight.WeightUnit.KG -> WeightUnit.KG
        Weight.WeightUnit.LBS -> WeightUnit.LB
        else -> WeightUnit.UNKNOWN__
    },

    value = value.toDouble(),
)
