package app.graphql

class PauseOrderItemResponseMapper : r2.m_2<PauseOrderItemMutation.Data> {
    override fun a(responseReader: r2.n_2): PauseOrderItemMutation.Data {
        // Reads the single field declared at Data.FIELDS[0].
        return PauseOrderItemMutation.Data(pauseOrderItem = BooleanFieldReader.read(responseReader, PauseOrderItemMutation.Data.FIELDS[0]))
    }
}
