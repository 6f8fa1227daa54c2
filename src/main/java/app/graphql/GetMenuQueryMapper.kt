package app.graphql

class GetMenuQueryMapper : r2.m_2<GetMenuQuery.Data> {

    /**
     * The !! throws NullPointerException when Menus is absent, since Data requires menus.
     */
    override fun a(responseReader: r2.n_2): GetMenuQuery.Data {
        return responseReader
            .e(GetMenuQuery.Data.FIELDS[0], ProductFragmentReader)!!
            .let {
                GetMenuQuery.Data(it)
            }
    }
}
