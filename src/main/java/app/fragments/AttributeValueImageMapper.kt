package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AttributeValueImageFragment.fromReader so it can be passed as a function.
 */
public object AttributeValueImageMapper : (ResponseReader) -> AttributeValueImageFragment {
    override fun invoke(reader: ResponseReader): AttributeValueImageFragment = AttributeValueImageFragment.fromReader(reader)
}

/**
 * List-item adapter for AttributeValueImages; all parsing is delegated to
 * ShipmentMapper.
 */
object AttributeValueImageListItemMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.AttributeValueImage> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.AttributeValueImage {
		return reader.readObject(ShipmentMapper)
	}

}
