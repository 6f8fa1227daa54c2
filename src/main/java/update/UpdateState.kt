package update

import me.jallavo.bases.UiMessage

/** What the app update screen shows: the load state and the latest release's details. */
data class UpdateState(
    val state: UiMessage,
    val showUpdate: Boolean,
    val importantPoint: String?,
    val description: String?,
    val newFeatures: List<String>,
    val bugFixes: List<String>,
    val latestVersion: String,
    val lastUpdateTime: String,
    val link: String?,
)
