package app.fragments

import r2.ResponseReader

/**
 * Wraps ModelFragment's companion invoke as a (ResponseReader) -> ModelFragment value.
 */
object ModelMapper: (ResponseReader) -> ModelFragment {
    override fun invoke(reader: ResponseReader): ModelFragment {
        return ModelFragment.invoke(reader)
    }
}
