/*
 * Adapts StaticPageFragment.fromReader to a function type, handing it the reader unchanged.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader : (ResponseReader) -> StaticPageFragment {
    override fun invoke(responseReader: ResponseReader): StaticPageFragment =
        responseReader.run { StaticPageFragment.fromReader(this) }
}
