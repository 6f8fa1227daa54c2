package app.fragments

import app.fragments.Category.AttributesValue
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryMapper : (ResponseReader) -> AttributesValue {
    override fun invoke(reader: ResponseReader): AttributesValue {
        val __typename = reader.readString(AttributesValue.FIELDS[0])!!
        // ProductFieldsReader parses the fragment from the same reader, and the !! makes it
        // required.
        val productFields =
            reader.readFragment<ProductFieldsFragment>(AttributesValue.Fragments.FIELDS[0], ProductFieldsReader)!!
        return AttributesValue(__typename, AttributesValue.Fragments(productFields))
    }
}
