package app.fragments

import com.apollographql.apollo.api.ResponseField

data class SearchByFragment(
    val __typename: String,
    val content: String?,
) {
    companion object Companion {
        /**
         * Content is optional, matching the nullable content property, while __typename is
         * required. Code reading Content must therefore handle null rather than force-unwrap.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField(
                type = (ResponseField.FieldType.STRING),
                responseName = ("__typename"),
                fieldName = ("__typename"),
                arguments = (mapOf()),
                optional = (false),
                conditions = (emptyList())
            ),
            ResponseField(
                type = (ResponseField.FieldType.STRING),
                responseName = ("Content"),
                fieldName = ("Content"),
                arguments = (mapOf()),
                optional = (true),
                conditions = (emptyList())
            )
        )
    }
}
