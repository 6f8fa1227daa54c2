/*
 * Adapts DistrictFragment's companion invoke to a function type, passing the reader straight
 * through.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object NestedReader1 : (ResponseReader) -> DistrictFragment {
    override fun invoke(responseReader: ResponseReader): DistrictFragment = DistrictFragment.invoke(responseReader)
}
