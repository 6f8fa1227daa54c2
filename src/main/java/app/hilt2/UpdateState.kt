/*
 * Holds the splash update state: the force-update flag and the latest version's name, code and
 * link, which are empty or 0 until loadConfigFromServer fills them.
 */
package app.hilt2

data class UpdateState(
    val showForceUpdateError: Boolean = false,
    val updateLink: String = "",
    val updateVersion: String = "",
    val updateVersionCode: Int = 0
) {
    // The text form is labelled ManageAddressViewState.
    override fun toString(): String =
        "ManageAddressViewState(showForceUpdateError=$showForceUpdateError, updateLink=$updateLink, updateVersion=$updateVersion, updateVersionCode=$updateVersionCode)"
}
