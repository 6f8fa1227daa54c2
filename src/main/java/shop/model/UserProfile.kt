/*
 * Profile record linked to a user by a required numeric userId and an optional FID.
 */
package shop.model

import datetime.Calendar
import me.jallavo.bases.FID
import me.jallavo.bases.Gender
import me.jallavo.bases.Length
import me.jallavo.bases.Weight

/**
 * No parameter has a default, so every constructor call passes each field explicitly, using null
 * wherever a value is absent; only id, userId and createdAt are non-null.
 */
data class UserProfile(
    val id: Long,
    val userId: Long,
    val userFID: FID?,

    val gender: Gender?,

    val birthDate: Calendar?,

    val weight: Weight?,
    val height: Length?,

    val lifestyle: DietType?,

    val foodIntolerance: List<Allergen>?,
    val foodIntoleranceManual: String?,

    val favoriteMeat: List<MeatType>?,
    val meatFrequency: DeliveryFrequency?,

    val activity: JobActivityLevel?,

    val weightGoal: Weight?,

    val bmr: Int?,

    val createdAt: Calendar,
    val updatedAt: Calendar?,
)
