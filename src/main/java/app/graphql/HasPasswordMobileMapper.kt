/*
 * Builds HasPasswordMobileMutation.Data from the one boolean field in its FIELDS array, read with
 * requireBoolean rather than a nullable read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HasPasswordMobileMapper : ResponseFieldMapper<HasPasswordMobileMutation.Data> {
    override fun map(responseReader: ResponseReader): HasPasswordMobileMutation.Data {
        return HasPasswordMobileMutation.Data(
            responseReader.requireBoolean(HasPasswordMobileMutation.Data.FIELDS[0])
        )
    }
}
