package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the typename first, then the attribute value image fragment via AttributeValueImageMapper. Both are forced with
 * !!, so a missing one throws.
 */
object FragmentsMapper : Function1<ResponseReader, ProductFragment.AttributeValueImage> {
	override fun invoke(reader: ResponseReader): ProductFragment.AttributeValueImage {
		val __typename = reader.readString(ProductFragment.AttributeValueImage.FIELDS[0])!!
		val fragment = reader.readFragment(ProductFragment.AttributeValueImage.Fragments.FIELDS[0], AttributeValueImageMapper)!!
		return ProductFragment.AttributeValueImage(__typename, ProductFragment.AttributeValueImage.Fragments(fragment))
	}
}
