package app.graphql

import api.request.UpdateUserWriter

class UpdateUserVariablesWriter(private val mutation: UpdateUserMutation) : r2.f_2 {
    /**
     * Always writes body, matching the required $body in the document.
     */
    override fun a(writer: r2.g_2) {
        writer.g("body", UpdateUserWriter(mutation.body))
    }

}
