/*
 * Forwards the reader to FileFragment.fromResponse, the same path that LabelsMapper takes.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TagsMapper: (ResponseReader) -> FileFragment {
    override fun invoke(reader: ResponseReader): FileFragment {
        return FileFragment.fromResponse(reader)
    }
}
