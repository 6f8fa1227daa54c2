/*
 * Models one release note, with a static FIELDS table describing the response fields it maps to.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ReleaseNoteFragment(
      val __typename: String,
      val version: String,
      val newFeatures: List<String>?,
      val bugFixes: List<String>?
) {
  companion object {
    /**
     * The fourth argument of each entry is the optional flag; the true flags match the two
     * nullable lists.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("Version", "Version", null, false, null),
        ResponseField.forList("NewFeatures", "NewFeatures", null, true, null),
        ResponseField.forList("BugFixes", "BugFixes", null, true, null)
    )
  }
}
