/*
 * Update information for the app, mapping the JSON keys ReleaseNote, Markets and Version onto
 * typed fields through Gson.
 */
package shop.model

import com.google.gson.annotations.SerializedName

data class AppUpdateInfo(
    @SerializedName("ReleaseNote")
    val releaseInfo: ReleaseInfo,
    @SerializedName("Markets")
    val markets: List<Market>,
    @SerializedName("Version")
    val version: AppVersion,
)
