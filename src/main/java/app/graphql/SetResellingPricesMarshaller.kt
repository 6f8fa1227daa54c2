package app.graphql

import api.request.ResellingPricesInputWriter

class SetResellingPricesMarshaller(private val mutation: SetResellingPricesMutation) : r2.f_2 {
    override fun a(writer: r2.g_2) {
        // body is written as an input object under "body", matching $body.
        writer.g("body", ResellingPricesInputWriter(mutation.body))
    }
}
