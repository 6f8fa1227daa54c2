/*
 * Turns one attributes value of a VariantWithProductFragment into an AttributesValue. It reads the
 * required typename, then the attribute value fragment from the same reader, and wraps the two.
 */
package app.fragments

import app.fragments.VariantWithProductFragment.AttributesValue
import com.apollographql.apollo.api.internal.ResponseReader

object AttributesValueReader : (ResponseReader) -> AttributesValue {
    override fun invoke(reader: ResponseReader): AttributesValue {
        val __typename = reader.readString(AttributesValue.FIELDS[0])!!
        // InstrumentFragmentReader parses the fragment from the same reader, and the !! makes it
        // required.
        val productFields =
            reader.readFragment<AttributeValueFragment>(AttributesValue.AttributesValueFragments.FIELDS[0]) { AttributeValueFragment(it) }!!
        // Both parts are required, so a null from either read has already thrown before this line.
        return AttributesValue(__typename, AttributesValue.AttributesValueFragments(productFields))
    }
}
