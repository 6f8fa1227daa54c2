package app.graphql

import api.request.ScalarType

class PauseOrderItemMarshaller(private val mutation: PauseOrderItemMutation) : r2.f_2 {
    override fun a(writer: r2.g_2) {
        // Writes orderItemId under "id", the same name $id uses in the query.
        writer.f("id", ScalarType.FID, mutation.orderItemId)
    }
}
