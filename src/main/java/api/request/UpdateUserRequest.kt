package api.request

import graphql.Input
import graphql.Optional

/**
 * Only name is required; the other fields default to undefined, and UpdateUserWriter then leaves
 * them out.
 */
data class UpdateUserRequest(
    val name: String,
    val avatar: Optional<EditUserAvatar> = Optional(null, false),
    val mobile: Optional<String> = Optional(null, false),
    val email: Optional<String> = Optional(null, false),
    val secondMobile: Optional<String> = Optional(null, false),
    val resellerStoreName: Optional<String> = Optional(null, false),
    val password: Optional<String> = Optional(null, false),
    val externalWalletID: Optional<String> = Optional(null, false),
    val storeURL: Optional<String> = Optional(null, false)
) : Input
