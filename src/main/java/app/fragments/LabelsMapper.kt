package app.fragments

import r2.ResponseReader

/**
 * Same delegation as TagsMapper; both return FileFragment through its companion invoke.
 */
object LabelsMapper: (ResponseReader) -> FileFragment {
    override fun invoke(reader: ResponseReader) = FileFragment.invoke(reader)
}
