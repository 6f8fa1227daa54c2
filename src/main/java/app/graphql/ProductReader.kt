/*
 * Builds a GetStaticPagesQuery.Row from its type name and a fragment read through
 * ReadObjectFunction, which is then wrapped in Row.Fragments. A null type name or fragment throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReader : Function1<ResponseReader, GetStaticPagesQuery.Row> {

    override fun invoke(reader: ResponseReader): GetStaticPagesQuery.Row {
        return GetStaticPagesQuery.Row(
            reader.readString(GetStaticPagesQuery.Row.FIELDS[0])!!,
            reader
                .readFragment(GetStaticPagesQuery.Row.Fragments.FIELDS[0], ReadObjectFunction)!!
                .let {
                    GetStaticPagesQuery.Row.Fragments(it)
                }
        )
    }
}
