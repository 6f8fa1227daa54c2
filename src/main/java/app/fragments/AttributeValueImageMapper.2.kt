package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item adapter for AttributeValueImages; all parsing is delegated to
 * AttributeValueImageReader.
 */
object AttributeValueImageMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.AttributeValueImage> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.AttributeValueImage {
		return reader.readObject(AttributeValueImageReader)
	}

}
