/*
 * Holds a named entry with a URL, an optional description and a PaymentSourceType, plus the
 * ResponseField descriptors for reading it.
 */
package app.fragments

import api.request.PaymentSourceType
import com.apollographql.apollo.api.ResponseField

data class MargetFragment(
  val __typename: String,
  val url: String,
  val name: String,
  val description: String?,
  val type: PaymentSourceType
) {
  companion object {
    /**
     * Description is the only field flagged optional, which matches the nullable description
     * property. Type is declared as an enum field.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("Url", "Url", null, false, null),
      ResponseField.forString("Name", "Name", null, false, null),
      ResponseField.forString("Description", "Description", null, true, null),
      ResponseField.forEnum("Type", "Type", null, false, null)
    )
  }
}
