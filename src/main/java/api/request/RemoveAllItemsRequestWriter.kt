package api.request

import r2.f_2
import r2.g_2

class RemoveAllItemsRequestWriter(val request: RemoveAllItemsRequest) : f_2 {
    /**
     * When cartHash.b is false, this writer emits no fields at all.
     */
    override fun a(writer: g_2) {
        // The field is only written when the optional input was set.
        if (request.cartHash.b) {
            writer.a("CartHash", request.cartHash.a)
        }
    }
}
