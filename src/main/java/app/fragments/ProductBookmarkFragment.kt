/*
 * Records whether a product, identified by an FID, is bookmarked, and reads itself from an Apollo
 * ResponseReader through its FIELDS descriptors.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

data class ProductBookmarkFragment(
  val __typename: String,
  val productID: FID,
  val isBookmarked: Boolean
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ProductID", "ProductID", null, false, ScalarType.FID, null),
      ResponseField.forBoolean("IsBookmarked", "IsBookmarked", null, false, null)
    )

    fun fromReader(reader: ResponseReader): ProductBookmarkFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // The cast is needed because readCustomType takes a CustomTypeField. ScalarType.FID in
      // FIELDS[1] tells the reader which custom scalar type to decode the value as.
      val productID = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val isBookmarked = reader.readBoolean(FIELDS[2])!!
      return ProductBookmarkFragment(__typename, productID, isBookmarked)
    }
  }
}
