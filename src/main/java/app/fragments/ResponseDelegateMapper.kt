package app.fragments

import r2.ResponseReader

/**
 * Lets the fragment's reader-taking invoke be passed where a function value is expected.
 */
object ResponseDelegateMapper: (ResponseReader) -> ResultWithReasonFragment {

    override fun invoke(reader: ResponseReader) = ResultWithReasonFragment(reader)

}
