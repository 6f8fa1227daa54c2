/*
 * Adapts FileBase64Fragment.fromResponse to the Function1 shape, so the fragment can be passed
 * wherever a reader-to-object mapper is expected.
 */
package app.graphql

import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.internal.ResponseReader

object NestedValueMapper : Function1<ResponseReader, FileBase64Fragment> {
    override fun invoke(reader : ResponseReader) : FileBase64Fragment {
        return FileBase64Fragment.fromResponse(reader)
    }
}
