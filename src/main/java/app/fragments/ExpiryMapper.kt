package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to ExpiryFragment.parse so it fits where a mapper is expected.
 */
object ExpiryMapper : Function1<ResponseReader, ExpiryFragment> {
    override fun invoke(reader: ResponseReader): ExpiryFragment {
        return ExpiryFragment.parse(reader)
    }
}
