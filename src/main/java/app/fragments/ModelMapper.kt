package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps ModelFragment's companion invoke as a (ResponseReader) -> ModelFragment value.
 */
object ModelMapper: (ResponseReader) -> ModelFragment {
    override fun invoke(reader: ResponseReader): ModelFragment {
        return ModelFragment.invoke(reader)
    }
}
