/*
 * Profile state holding optional user data and an untyped avatar id, both null by default.
 */
package app.auth.state

import app.store.State
import shop.model.User

data class ProfileState(
    val userData: User? = null,
    val avatarId: Any? = null,
) : State
