package shop.model

import calendar.Calendar2
import com.google.gson.annotations.SerializedName

data class Version (
    @SerializedName("Latest"       ) val latest       : String,
    @SerializedName("LatestCode"   ) val latestCode   : ULong,
    @SerializedName("ReleaseDate"  ) val releaseDateText  : String,
    var releaseDate  : Calendar2,
    @SerializedName("Minimum"      ) val minimum      : String,
    @SerializedName("MinimumCode"  ) val minimumCode  : ULong,
    @SerializedName("MinimumPrompt") val minimumPrompt: String,
    @SerializedName("MinimumPromptCode") val minimumPromptCode: ULong
)
