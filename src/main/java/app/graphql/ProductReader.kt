package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReader : Function1<ResponseReader, StaticPageQuery.Row> {

    /**
     * Both Row fields are required; a null from the reader throws NullPointerException through !!.
     */
    override fun invoke(reader: ResponseReader): StaticPageQuery.Row {
        return StaticPageQuery.Row(
            reader.readString(StaticPageQuery.Row.FIELDS[0])!!,
            reader
                .g(StaticPageQuery.Row.Fragments.FIELDS[0], ReadObjectFunction)!!
                .let {
                    StaticPageQuery.Row.Fragments(it)
                }
        )
    }
}
