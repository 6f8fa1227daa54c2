package app.graphql

class HasPasswordMobileMapper : r2.m_2<HasPasswordMobileMutation.Data> {
    /**
     * HasPasswordMobile is declared non-null, so Data always holds a plain Boolean.
     */
    override fun a(responseReader: r2.n_2): HasPasswordMobileMutation.Data {
        return HasPasswordMobileMutation.Data(
            requireBoolean(responseReader, HasPasswordMobileMutation.Data.FIELDS[0])
        )
    }
}
