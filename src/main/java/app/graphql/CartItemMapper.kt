package app.graphql

import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds DiscountOperation.Discount from __typename and a FileBase64Fragment read from the same
 * object. Both reads throw on null.
 */
public object CartItemMapper : (ResponseReader) -> DiscountOperation.Discount  {
  public override fun invoke(reader: ResponseReader): DiscountOperation.Discount {
    val __typename = reader.readString(DiscountOperation.Discount.RESPONSE_FIELDS[0])!!
    val fileBase64Fragment = reader.readFragment<FileBase64Fragment>(
        DiscountOperation.Discount.Fragments.FIELDS[0], FileBase64FragmentMapper)!!
    val fragments = DiscountOperation.Discount.Fragments(fileBase64Fragment)
    return DiscountOperation.Discount(__typename, fragments)
  }
}
