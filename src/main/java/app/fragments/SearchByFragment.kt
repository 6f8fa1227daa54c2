/*
 * Declares two response fields, a required __typename and a nullable Content matching content's
 * nullable type; no parsing method is defined here.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class SearchByFragment(
    val __typename: String,
    val content: String?,
) {
    companion object Companion {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(("__typename"), ("__typename"), (mapOf()), (false), (emptyList())),
            ResponseField.forString(("Content"), ("Content"), (mapOf()), (true), (emptyList()))
        )
    }
}
