package app.graphql

import app.fragments.StaticPageFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one static page row: its __typename and the StaticPageFragment read from the same object.
 */
object ResultMapper : (ResponseReader) -> GetStaticPagesQuery.Row {
    override fun invoke(reader: ResponseReader): GetStaticPagesQuery.Row =
        GetStaticPagesQuery.Row(
            reader.readString(GetStaticPagesQuery.Row.FIELDS[0])!!,
            GetStaticPagesQuery.Row.Fragments(
                reader.readFragment(GetStaticPagesQuery.Row.Fragments.FIELDS[0]) { StaticPageFragment.fromReader(it) }!!
            )
        )
}
