/*
 * Maps the order confirmation export response into its typename and its base64 file fragment.
 */
package app.graphql

import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds ExportOrderConfirmation from __typename and a FileBase64Fragment read from the same
 * object. Both reads throw on null.
 */
public object ExportOrderConfirmationMapper : (ResponseReader) -> ExportOrderConfirmationQuery.ExportOrderConfirmation  {
  public override fun invoke(reader: ResponseReader): ExportOrderConfirmationQuery.ExportOrderConfirmation {
    val __typename = reader.readString(ExportOrderConfirmationQuery.ExportOrderConfirmation.FIELDS[0])!!
    // The explicit type argument fixes what NestedValueMapper must return. The result is required,
    // so a missing fragment throws here.
    val fileBase64Fragment = reader.readFragment<FileBase64Fragment>(
        ExportOrderConfirmationQuery.ExportOrderConfirmation.Fragments.FIELDS[0], NestedValueMapper)!!
    // The fragment stays wrapped in Fragments, beside the typename.
    val fragments = ExportOrderConfirmationQuery.ExportOrderConfirmation.Fragments(fileBase64Fragment)
    return ExportOrderConfirmationQuery.ExportOrderConfirmation(__typename, fragments)
  }
}
