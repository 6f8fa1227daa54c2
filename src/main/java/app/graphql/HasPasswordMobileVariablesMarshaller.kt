package app.graphql

import api.request.HasPasswordMobileRequestWriter

class HasPasswordMobileVariablesMarshaller(private val query: HasPasswordMobileMutation) : r2.f_2 {
    /**
     * The variable name "body" must match the $body declared in QUERY_DOCUMENT.
     */
    override fun a(writer: r2.g_2) {
        writer.g("body", HasPasswordMobileRequestWriter(query.body))
    }
}
