/*
 * Holds app version information from a GraphQL response and declares the response fields it maps
 * to; FIELDS lists those fields in the same order as the constructor parameters.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * The three code properties are nullable Any because their fields are optional UINT64 custom
 * scalars; releaseDate is a required TIME scalar and is also typed Any.
 */
data class Version (
    val __typename: String,
    /**
     * new version string
     */
    val latest: String,
    /**
     * new version code
     */
    val latestCode: Any?,
    /**
     * timestamp of the release
     */
    val releaseDate: Any,
    /**
     * minimum required version
     */
    val minimum: String,
    /**
     * minimum required version code
     */
    val minimumCode: Any?,
    val minimumPrompt: String,
    val minimumPromptCode: Any?
) {
    companion object {
        /**
         * Entry i here describes constructor parameter i, from __typename at 0 to
         * MinimumPromptCode at 7; the three UINT64 entries, at 2, 5 and 7, are the only optional
         * ones.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "Latest",
                "Latest",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "LatestCode",
                "LatestCode",
                null,
                true,
                ScalarType.UINT64,
                null
            ),
            ResponseField.forCustomType(
                "ReleaseDate",
                "ReleaseDate",
                null,
                false,
                ScalarType.TIME,
                null
            ),
            ResponseField.forString(
                "Minimum",
                "Minimum",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "MinimumCode",
                "MinimumCode",
                null,
                true,
                ScalarType.UINT64,
                null
            ),
            ResponseField.forString(
                "MinimumPrompt",
                "MinimumPrompt",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "MinimumPromptCode",
                "MinimumPromptCode",
                null,
                true,
                ScalarType.UINT64,
                null
        )
        )
    }
}
