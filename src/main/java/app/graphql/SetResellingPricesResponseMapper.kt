package app.graphql

class SetResellingPricesResponseMapper : r2.m_2<SetResellingPricesMutation.Data> {
    override fun a(responseReader: r2.n_2): SetResellingPricesMutation.Data {
        // The result is forced non-null, so a response without SetResellingPrice throws.
        return SetResellingPricesMutation.Data(setResellingPrice = responseReader.e<SetResellingPricesMutation.SetResellingPrice>(SetResellingPricesMutation.Data.FIELDS[0], CompositeDataReader)!!)
    }
}
