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
