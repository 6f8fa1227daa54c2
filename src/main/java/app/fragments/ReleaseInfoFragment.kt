/*
 * Describes release information: a required title, optional text fields and an optional list of
 * updates, where each update wraps a ReleaseNoteFragment. Only field descriptors are declared
 * here, and each FIELDS array lists the response fields in constructor order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ReleaseInfoFragment (
  val __typename: String,
  val title: String,
  val description: String?,
  val important: String?,
  val moreInfoURL: String?,
  val updates: List<Update>?
) {
  data class Update (
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
        val releaseNoteFragment: ReleaseNoteFragment
    ) {
      companion object {
        /**
         * This is a FRAGMENT entry under the __typename name, the same shape
         * CategoriesWithSubFragment passes to readFragment.
         */
        val FIELDS = arrayOf(
          ResponseField(type = ResponseField.Type.FRAGMENT, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList())
        )
      }
    }
    companion object {
      val FIELDS = arrayOf(
        ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()),
        ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList())
      )
    }
  }
  companion object {
    /**
     * Description, Important, MoreInfoURL and Updates are marked optional to match their nullable
     * properties, while Title is required because title is non-null.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("Title", "Title", null, false, null),
      ResponseField.forString("Description", "Description", null, true, null),
      ResponseField.forString("Important", "Important", null, true, null),
      ResponseField.forString("MoreInfoURL", "MoreInfoURL", null, true, null),
      ResponseField.forList("Updates", "Updates", null, true, null)
    )
  }
}
