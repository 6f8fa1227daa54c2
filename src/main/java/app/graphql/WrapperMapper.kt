/*
 * Builds an UploadImageMutation.UploadImage from a response reader: the typename is read by
 * position, then the same object is parsed as a fragment by FileFragmentReader and wrapped in
 * Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object WrapperMapper : Function1<ResponseReader, UploadImageMutation.UploadImage> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): UploadImageMutation.UploadImage {
    val typename = from.readString(UploadImageMutation.UploadImage.FIELDS[0])!!
    val wrappedFragment =
      from.readFragment(UploadImageMutation.UploadImage.Fragments.FIELDS[0], FileFragmentReader)!!
    return UploadImageMutation.UploadImage(typename, UploadImageMutation.UploadImage.Fragments(wrappedFragment))
  }
}
