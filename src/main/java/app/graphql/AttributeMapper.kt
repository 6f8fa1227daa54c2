/*
 * Maps one response object into an Attribute by reading its __typename and then its attribute
 * fragment through AttributeFragmentMapper; a null from either read throws NullPointerException.
 */
package app.graphql

import app.graphql.AttributesQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseReader

object AttributeMapper : (ResponseReader) -> Attribute {
    override fun invoke(reader: ResponseReader): Attribute {
        val typename = reader.readString(Attribute.FIELDS[0])!!
        val attributeFragment = reader.readFragment(
            Attribute.Fragments.FIELDS[0],
            AttributeFragmentMapper
        )!!
        val fragments = Attribute.Fragments(attributeFragment)
        return Attribute(typename, fragments)
    }
}
