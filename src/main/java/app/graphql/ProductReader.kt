package app.graphql

object ProductReader : Function1<r2.n_2, StaticPageQuery.Row> {

    /**
     * Both Row fields are required; a null from the reader throws NullPointerException through !!.
     */
    override fun invoke(reader: r2.n_2): StaticPageQuery.Row {
        return StaticPageQuery.Row(
            reader.c(StaticPageQuery.Row.FIELDS[0])!!,
            reader
                .g(StaticPageQuery.Row.Fragments.FIELDS[0], ReadObjectFunction)!!
                .let {
                    StaticPageQuery.Row.Fragments(it)
                }
        )
    }
}
