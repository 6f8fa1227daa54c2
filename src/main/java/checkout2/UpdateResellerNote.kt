/*
 * Action carrying the reseller note as a single string value.
 */
package checkout2

import app.store.Action

data class UpdateResellerNote(
    val resellerNote: String
) : Action
