package app.deleteaccount

/** The delete button: enabled once the consent box is ticked, loading while the request runs. */
data class DeleteAccountState(
    val loading: Boolean = false,
    val enabled: Boolean = false,
)
