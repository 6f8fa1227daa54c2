/*
 * Exposes VariantWithProductFragment.fromReader as a Function1 for use where a reader mapper is
 * expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SimpleReaderMapper : Function1<ResponseReader, VariantWithProductFragment> {
  override operator fun invoke(reader: ResponseReader) = VariantWithProductFragment.fromReader(reader)
}
