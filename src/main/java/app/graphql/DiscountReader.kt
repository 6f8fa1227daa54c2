/*
 * Wraps FileBase64Fragment.fromResponse as a function value that builds that fragment from a
 * ResponseReader.
 */
package app.graphql

import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.internal.ResponseReader

object DiscountReader : Function1<ResponseReader, FileBase64Fragment> {
  override fun invoke(reader: ResponseReader): FileBase64Fragment = FileBase64Fragment.fromResponse(reader)
}
