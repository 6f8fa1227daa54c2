package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Image uses fieldDefs indexes. A null image fragment throws NullPointerException.
 */
public object ImageMapper : (ResponseReader) -> Image {
    override fun invoke(reader: ResponseReader): Image = Image(
        reader.readString(Image.fieldDefs[0])!!,
        Image.ImageFragments(reader.readFragment(Image.ImageFragments.fieldDefs[0]) { reader ->
            ImageFragment(reader)
        }!!)
    )
}

/**
 * List-item adapter for Images; all parsing is delegated to ImageReader.
 */
object ImageListItemMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.Image> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.Image {
		return reader.readObject(ImageReader)
	}

}
