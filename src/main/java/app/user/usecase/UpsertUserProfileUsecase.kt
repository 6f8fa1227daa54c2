/*
 * Passes a user's profile attributes to the repository's upsert and returns the saved profile
 * paired with a list of product cards, exactly as the repository result gives them. It runs on the
 * IO dispatcher and adds no validation or mapping of its own.
 */
package app.user.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.UseCase
import me.jallavo.bases.Weight
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.ProductCard
import receipt.ProfileRepository
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import shop.model.UserProfile
import calendar.Calendar2

class UpsertUserProfileUsecase(
    private val profileRepo: ProfileRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<UpsertUserProfileUsecase.UpsertUserProfileParams, Pair<UserProfile, List<ProductCard>>>(dispatchers.io) {

    /**
     * Arguments are passed by position in the declared order, so reordering this class or the
     * repository signature can silently swap same-typed values such as weight and maxWeight.
     */
    override suspend fun doWork(params: UpsertUserProfileParams): Pair<UserProfile, List<ProductCard>> {
        return profileRepo.upsertUserProfile(
            params.accountRef,
            params.country,
            params.weight,
            params.length,
            params.material,
            params.attributes,
            params.description,
            params.images,
            params.condition,
            params.availability,
            params.maxWeight
        ).getOrThrow()
    }

    /**
     * Every field is nullable and none is checked here; as a plain class it has no generated
     * equals or copy, unlike the data-class params of the other use cases.
     */
    class UpsertUserProfileParams(
        val accountRef: Gender?,
        val country: Calendar2?,
        val weight: Weight?,
        val length: Length?,
        val material: DietType?,
        val attributes: List<Allergen>?,
        val description: String?,
        val images: List<MeatType>?,
        val condition: DeliveryFrequency?,
        val availability: JobActivityLevel?,
        val maxWeight: Weight?
    )

}
