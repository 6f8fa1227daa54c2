package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AttributeValueImage.invoke so it can be passed as a function.
 */
public object AttributeValueImageMapper : (ResponseReader) -> AttributeValueImage {
    override fun invoke(reader: ResponseReader): AttributeValueImage = AttributeValueImage.invoke(reader)
}

/**
 * List-item adapter for AttributeValueImages; all parsing is delegated to
 * AttributeValueImageReader.
 */
object AttributeValueImageListItemMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.AttributeValueImage> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.AttributeValueImage {
		return reader.readObject(AttributeValueImageReader)
	}

}
