/*
 * Builds a category with its child entries from an Apollo ResponseReader. The companion invoke
 * reads each top-level value by its index in FIELDS. For each Childes item it reads a nested
 * object holding a __typename and a fragment that CategoryFragment builds from the nested reader.
 * The indices in invoke must stay aligned with the order of every FIELDS array.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * iD is typed Any because ID is read as the UINT64 custom scalar and is not converted here.
 */
data class CategoriesWithSubFragment (
  val __typename: String,
  val iD: Any,
  val name: String,
  val description: String,
  val root: Boolean,
  val childes: List<Childe?>
) {
  data class Childe (
      val __typename: String,
      val fragments: Fragments
  ) {
    data class Fragments(
        val categoryFragment: CategoryFragment
    ) {
      companion object {
        /**
         * invoke passes entry 0 to readFragment, so it is typed FRAGMENT even though its name is
         * __typename.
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
    /** A null child entry stays null; a missing required field throws. */
    operator fun invoke(reader: ResponseReader): CategoriesWithSubFragment = CategoriesWithSubFragment(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!,
        reader.readBoolean(FIELDS[4])!!,
        reader.readList(FIELDS[5]) { item ->
            item.readObject { r ->
                Childe(r.readString(Childe.FIELDS[0])!!,
                    Childe.Fragments(r.readFragment(Childe.Fragments.FIELDS[0]) { CategoryFragment(it) }!!))
            }
        }!!
    )

    /**
     * ID uses forCustomType so that the cast of FIELDS[1] to ResponseField.CustomTypeField in
     * invoke succeeds; a plain field there would make the cast throw ClassCastException.
     */
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
        ResponseField.forString("Name", "Name", null, false, null),
        ResponseField.forString("Description", "Description", null, false, null),
        ResponseField.forBoolean("Root", "Root", null, false, null),
        ResponseField.forList("Childes", "Childes", null, false, null)
    )
  }
}
