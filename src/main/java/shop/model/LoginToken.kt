/*
 * Carries the access and refresh token strings as one pair.
 */
package shop.model

data class LoginToken(val accessToken: String, val refreshToken: String)
