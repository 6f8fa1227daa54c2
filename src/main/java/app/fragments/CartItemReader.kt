package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an AttributesValue whose fragment is parsed by { AttributeValueFragment(it) }. A null __typename or
 * fragment throws NullPointerException.
 */
object CartItemReader : Function1<ResponseReader, ProductFragment.AttributesValue> {
    override fun invoke(reader: ResponseReader): ProductFragment.AttributesValue = ProductFragment.AttributesValue(
        __typename = reader.readString(ProductFragment.AttributesValue.FIELDS[0])!!,
        fragments = ProductFragment.AttributesValue.Fragments(
            attributeValueFragment = reader.readFragment(
                ProductFragment.AttributesValue.Fragments.FIELDS[0],
                { AttributeValueFragment(it) }
            )!!
        )
    )
}
