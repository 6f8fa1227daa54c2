/*
 * Wraps FileBase64Fragment.fromResponse as a one-argument function, so it can be passed where a
 * ResponseReader lambda is expected.
 */
package app.graphql

import app.fragments.FileBase64Fragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ItemsReader : Lambda<FileBase64Fragment>(1), (ResponseReader) -> FileBase64Fragment {
    override operator fun invoke(reader: ResponseReader): FileBase64Fragment {
        return FileBase64Fragment.fromResponse(reader)
    }
}
