/*
 * Action wrapping one User; unlike ProfileState.userData, it cannot be null.
 */
package app.auth.state

import app.store.Action
import shop.model.User

data class UpdateUserDataAction(val userData: User) : Action
