/*
 * Adapts DistrictFragment.invoke to the Function1 shape, so it can be passed as a reader mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DistrictFragmentMapper : Function1<ResponseReader, DistrictFragment> {
	override fun invoke(reader: ResponseReader): DistrictFragment {
		return DistrictFragment.invoke(reader)
	}
}
