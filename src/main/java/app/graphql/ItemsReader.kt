package app.graphql

import app.fragments.FileBase64Fragment
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance usable as a one-argument function; every call delegates to
 * FileBase64Fragment.fromResponse with the reader it gets.
 */
object ItemsReader : Lambda<FileBase64Fragment>(1), (r2.n_2) -> FileBase64Fragment {
    override operator fun invoke(reader: r2.n_2): FileBase64Fragment {
        return FileBase64Fragment.fromResponse(reader)
    }
}
