/*
 * Result of an update check, holding the fetched info, version-state flags and chosen download
 * link.
 */
package app.config.usecase

import shop.model.AppUpdateInfo

data class UpdateData(
    val appUpdateInfo: AppUpdateInfo,
    val newVersionExist: Boolean,
    val showForceUpdate: Boolean,
    val showUpdate: Boolean,
    val link: String
)
