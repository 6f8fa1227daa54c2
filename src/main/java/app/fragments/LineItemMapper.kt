/*
 * Adapts ItemMapper2 to list-item readers, so each list element is read as a GeneralImage object.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object LineItemMapper: (ResponseReader.ListItemReader) -> ProductFragment.GeneralImage {
    override fun invoke(reader: ResponseReader.ListItemReader): ProductFragment.GeneralImage {
        return reader.readObject(ItemMapper2)
    }
}
