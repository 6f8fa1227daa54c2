/*
 * App version data read through Gson names; releaseDate has no SerializedName and is the only var.
 */
package shop.model

import calendar.Calendar2
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a capitalised key to a camel-case property, so ReleaseDate lands in
 * releaseDateText.
 */
data class AppVersion (
    @SerializedName("Latest"       ) val latest       : String,
    @SerializedName("LatestCode"   ) val latestCode   : ULong,
    @SerializedName("ReleaseDate"  ) val releaseDateText  : String,
    var releaseDate  : Calendar2,
    @SerializedName("Minimum"      ) val minimum      : String,
    @SerializedName("MinimumCode"  ) val minimumCode  : ULong,
    @SerializedName("MinimumPrompt") val minimumPrompt: String,
    @SerializedName("MinimumPromptCode") val minimumPromptCode: ULong
) {
    /** Below minimumCode an update is forced, below minimumPromptCode it is offered. */
    val latestVersionCode get() = latestCode
    /**
     * These getters re-read the underlying code fields on each access.
     */
    val forceUpdateVersionCode get() = minimumCode
    val softUpdateVersionCode get() = minimumPromptCode
}
