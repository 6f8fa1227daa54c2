/*
 * Builds a ListBookmarks from three fields read by index: __typename, the product list mapped
 * through responseReaderBlockMapper, and total as an int. A null list, a null item or a null
 * typename throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the bookmark list with its products and total count.
internal object ListFieldMapper : Function1<ResponseReader, BookmarksQuery.ListBookmarks> {
    override fun invoke(reader: ResponseReader): BookmarksQuery.ListBookmarks {
        val fields = BookmarksQuery.ListBookmarks.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val products = reader.readList(fields[1], responseReaderBlockMapper)!!.map { it!! }
        val total = reader.requireInt(fields[2])
        return BookmarksQuery.ListBookmarks(typename = typename, products = products, total = total)
    }
}
