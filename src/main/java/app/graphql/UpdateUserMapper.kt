/*
 * Builds UpdateUserMutation.Data from the one top-level field, Data.FIELDS[0], read with
 * UpdateUserReader. A null field throws through the !! assertion.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateUserMapper : ResponseFieldMapper<UpdateUserMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateUserMutation.Data {
        return UpdateUserMutation.Data(
            updateUser = responseReader
                .readObject(UpdateUserMutation.Data.FIELDS[0], UpdateUserReader)!!
        )
    }
}
