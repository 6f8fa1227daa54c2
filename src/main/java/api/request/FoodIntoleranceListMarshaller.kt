/*
 * Writes Allergen items as a GraphQL list of strings, using each item's label, in list order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class FoodIntoleranceListMarshaller(val items: List<Allergen>) : InputFieldWriter.ListWriter {

    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        items.forEach {
            listItemWriter.writeString(it.label)
        }
    }
}
