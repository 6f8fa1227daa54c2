/*
 * Action holding an access token and a refresh token, both non-null.
 */
package app.auth.state

import app.store.Action

data class LoginAction(
    val accessToken: String,
    val refreshToken: String,
) : Action
