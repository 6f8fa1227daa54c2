package app.fragments

import r2.ResponseReader

/**
 * OrderMapper uses this to read the image's file fragment.
 */
object TagsMapper: (ResponseReader) -> FileFragment {
    override fun invoke(reader: ResponseReader): FileFragment {
        return FileFragment.invoke(reader)
    }
}
