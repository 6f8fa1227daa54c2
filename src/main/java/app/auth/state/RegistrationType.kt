/*
 * The two registration kinds; RegistrationState uses Mobile as its default.
 */
package app.auth.state

enum class RegistrationType {
    Mobile, EMAIL
}
