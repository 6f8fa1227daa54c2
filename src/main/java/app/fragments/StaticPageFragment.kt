/*
 * Holds a page with an ID, name, position and content text, and builds itself from an Apollo
 * ResponseReader through its FIELDS descriptors.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class StaticPageFragment(
    val __typename: String,
    val iD: Any,
    val name: String,
    val position: String,
    val content: String
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
      ResponseField.forString("Name", "Name", null, false, null),
      ResponseField.forString("Position", "Position", null, false, null),
      ResponseField.forString("Content", "Content", null, false, null)
    )

    /**
     * Reads the five fields in FIELDS order. Every field is required, so a null from the reader
     * throws a NullPointerException.
     */
    fun fromReader(reader: ResponseReader): StaticPageFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val iD = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(FIELDS[2])!!
      val position = reader.readString(FIELDS[3])!!
      val content = reader.readString(FIELDS[4])!!
      return StaticPageFragment(__typename, iD, name, position, content)
    }
  }
}
