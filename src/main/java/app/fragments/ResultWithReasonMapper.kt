/*
 * Wraps ResultWithReasonFragment.fromReader as a Function1, so it can be passed wherever a
 * reader-to-fragment mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ResultWithReasonMapper : Function1<ResponseReader, ResultWithReasonFragment> {
	override fun invoke(reader: ResponseReader): ResultWithReasonFragment {
		return ResultWithReasonFragment.fromReader(reader)
	}
}
