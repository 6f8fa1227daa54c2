/*
 * Forwards the reader to FileFragment.fromResponse, as a function value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object LabelsMapper: (ResponseReader) -> FileFragment {
    override fun invoke(reader: ResponseReader) = FileFragment.fromResponse(reader)
}
