/*
 * Uses the same delegation to FileFragment.fromResponse as ItemDetailsMapper, under a separate
 * object name.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : Function1<ResponseReader, FileFragment> {
	override fun invoke(reader: ResponseReader): FileFragment {
		return FileFragment.fromResponse(reader)
	}
}
