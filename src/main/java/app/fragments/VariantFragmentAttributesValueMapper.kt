/*
 * Builds a VariantFragment.AttributesValue by reading its typename first, then its fragment
 * through a lambda that constructs AttributeValueFragment from the reader. Both reads are forced
 * with !!, so a missing value throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object VariantFragmentAttributesValueMapper : Function1<ResponseReader, VariantFragment.AttributesValue> {
	override fun invoke(reader: ResponseReader): VariantFragment.AttributesValue {
		val __typename = reader.readString(VariantFragment.AttributesValue.FIELDS[0])!!
		val fragment = reader.readFragment(VariantFragment.AttributesValue.Fragments.FIELDS[0], { AttributeValueFragment(it) })!!
		return VariantFragment.AttributesValue(__typename, VariantFragment.AttributesValue.Fragments(fragment))
	}
}
