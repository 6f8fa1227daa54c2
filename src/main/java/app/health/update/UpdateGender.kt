/*
 * Action holding a non-null Gender, matching the non-null HealthState.gender field.
 */
package app.health.update

import app.store.Action
import me.jallavo.bases.Gender

data class UpdateGender(val gender: Gender) : Action
