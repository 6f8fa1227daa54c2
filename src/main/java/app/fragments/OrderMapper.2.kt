package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required; a missing typename or file fragment throws NullPointerException.
 */
object OrderMapper: (ResponseReader) -> BannerFragment.Image {
    override fun invoke(reader: ResponseReader): BannerFragment.Image {
        return BannerFragment.Image(
            reader.readString(BannerFragment.Image.FIELDS[0])!!,
            BannerFragment.Image.Fragments(
                reader.readFragment(BannerFragment.Image.Fragments.FIELDS[0], TagsMapper)!!
            )
        )
    }
}
