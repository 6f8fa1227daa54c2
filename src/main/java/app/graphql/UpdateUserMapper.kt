package app.graphql

class UpdateUserMapper : r2.m_2<UpdateUserMutation.Data> {
    /**
     * If the reader yields null for the root field, the !! throws NullPointerException instead of
     * returning Data.
     */
    override fun a(responseReader: r2.n_2): UpdateUserMutation.Data {
        return UpdateUserMutation.Data(
            updateUser = responseReader
                .e(UpdateUserMutation.Data.FIELDS[0], ProductCardReader)!!
        )
    }
}
