/*
 * Action holding a non-null Calendar2, though HealthState.birthDate itself may be null.
 */
package app.health.update

import app.store.Action
import date.Calendar2

data class UpdateBirthDate(val birthDate: Calendar2) : Action
