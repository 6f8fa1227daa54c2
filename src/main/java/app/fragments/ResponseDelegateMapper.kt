/*
 * Exposes ResultWithReasonFragment.fromReader as a function object for code that expects a
 * (ResponseReader) -> fragment mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ResponseDelegateMapper: (ResponseReader) -> ResultWithReasonFragment {

    override fun invoke(reader: ResponseReader) = ResultWithReasonFragment.fromReader(reader)

}
