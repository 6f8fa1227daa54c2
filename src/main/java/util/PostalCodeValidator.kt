package util

/**
 * Checks a delivery postal code as typed: 3 to 10 letters or digits, with single spaces or hyphens
 * between them.
 */
class PostalCodeValidator(private val postalCode: String) {
    fun isValid(): Boolean = Regex("[A-Za-z0-9]+([ -][A-Za-z0-9]+)*").matches(postalCode.trim())
        && postalCode.trim().count { it.isLetterOrDigit() } in 3..10
}
