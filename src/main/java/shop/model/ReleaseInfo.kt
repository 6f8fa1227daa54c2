/*
 * Holds release details read by Gson, whose serialized names map capitalized JSON keys such as
 * Title and Updates onto private fields.
 */
package shop.model

import com.google.gson.annotations.SerializedName

data class ReleaseInfo(
	@SerializedName(value = "Title") private val title: String,
	@SerializedName(value = "Description") private val description: String?,
	@SerializedName(value = "Important") private val important: String?,
	@SerializedName(value = "MoreInfoURL") private val moreInfoURL: String?,
	@SerializedName(value = "Updates") private val updates: List<ReleaseNote>
) {

	/**
	 * Because the properties are private, Kotlin generates no getters, so these explicit ones
	 * cause no clash.
	 */
	fun getDescription(): String? {
		return description
	}

	fun getImportant(): String? {
		return important
	}

	fun getUpdates(): List<ReleaseNote> {
		return updates
	}

}
