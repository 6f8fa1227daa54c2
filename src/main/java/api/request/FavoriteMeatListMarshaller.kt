/*
 * Writes MeatType values as a GraphQL list of strings, one rawValue per item, in list order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class FavoriteMeatListMarshaller(val items: List<MeatType>) : InputFieldWriter.ListWriter {

    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        items.forEach {
            listItemWriter.writeString(it.rawValue)
        }
    }
}
