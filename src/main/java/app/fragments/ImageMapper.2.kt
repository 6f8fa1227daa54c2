package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item adapter for Images; all parsing is delegated to ImageReader.
 */
object ImageMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.Image> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.Image {
		return reader.readObject(ImageReader)
	}

}
