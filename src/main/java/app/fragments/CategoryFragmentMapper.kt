/*
 * Forwards a ResponseReader to CategoryFragment.invoke as a function object and returns its
 * result.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryFragmentMapper : Function1<ResponseReader, CategoryFragment> {
    override fun invoke(reader: ResponseReader): app.fragments.CategoryFragment =
        app.fragments.CategoryFragment.invoke(reader)
}
