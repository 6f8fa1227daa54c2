/*
 * Wraps ResultWithReasonFragment.fromReader as a function object usable as a reader mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CommonFragmentReader : Function1<ResponseReader, ResultWithReasonFragment> {
  override operator fun invoke(reader: ResponseReader): ResultWithReasonFragment = ResultWithReasonFragment.fromReader(reader)
}
