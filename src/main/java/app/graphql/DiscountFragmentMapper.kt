/*
 * Maps a response reader to a FileBase64Fragment through FileBase64Fragment.DEFAULT.fromResponse.
 */
package app.graphql

import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.internal.ResponseReader

val DiscountFragmentMapper: (ResponseReader) -> FileBase64Fragment = {
  FileBase64Fragment.DEFAULT.fromResponse(it)
}
