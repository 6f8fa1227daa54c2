/*
 * Holds one version's new features and bug fixes, read by Gson from capitalized keys.
 */
package shop.model

import com.google.gson.annotations.SerializedName

data class ReleaseNote(
	@SerializedName(value = "Version") private val version: String,
	@SerializedName(value = "NewFeatures") private val newFeatures: List<String>,
	@SerializedName(value = "BugFixes") private val bugFixes: List<String>,
) {

	/**
	 * Private properties get no generated getter, so this one is written out.
	 */
	fun getBugFixes(): List<String> {
		return bugFixes
	}

	fun getNewFeatures(): List<String> {
		return newFeatures
	}

}
