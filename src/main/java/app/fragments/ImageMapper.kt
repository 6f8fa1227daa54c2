package app.fragments

import app.fragments.BadgeFragment.Image
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Image uses FIELDS indexes. A null image fragment throws NullPointerException.
 */
public object ImageMapper : (ResponseReader) -> Image {
    override fun invoke(reader: ResponseReader): Image = Image(
        reader.readString(Image.FIELDS[0])!!,
        Image.ImageFragments(reader.readFragment(Image.ImageFragments.FIELDS[0]) { reader ->
            FileFragment.fromResponse(reader)
        }!!)
    )
}

/**
 * List-item adapter for Images; all parsing is delegated to ThreeDsMapper.
 */
object ImageListItemMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.Image> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.Image {
		return reader.readObject(ThreeDsMapper)
	}

}
