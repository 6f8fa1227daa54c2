package app.graphql

class CartSetZipCodeMapper : r2.m_2<CartSetZipCodeMutation.Data> {
    /**
     * If the reader yields null for the root field, the !! throws NullPointerException instead of
     * returning Data.
     */
    override fun a(responseReader: r2.n_2): CartSetZipCodeMutation.Data {
        return CartSetZipCodeMutation.Data(
            cartSetZipCode = responseReader
                .e(CartSetZipCodeMutation.Data.FIELDS[0], CartItemReader)!!
        )
    }
}
