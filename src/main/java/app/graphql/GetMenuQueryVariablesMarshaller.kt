package app.graphql

import api.request.ProductRequestWriter

class GetMenuQueryVariablesMarshaller(private val query: GetMenuQuery) : r2.f_2 {
    /**
     * Writes the only variable under the name "body", as declared by $body.
     */
    override fun a(writer: r2.g_2) {
        writer.g("body", ProductRequestWriter(query.body))
    }
}
