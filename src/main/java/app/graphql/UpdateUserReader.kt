/*
 * Reads UpdateUserMutation.UpdateUser. It takes the typename from FIELDS[0], then reads the user
 * fragment through ObjectFragmentReader using the first Fragments.FIELDS entry.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateUserReader : (ResponseReader) -> UpdateUserMutation.UpdateUser {
    override fun invoke(reader: ResponseReader): UpdateUserMutation.UpdateUser {
        val fieldDefs = UpdateUserMutation.UpdateUser.FIELDS
        return UpdateUserMutation.UpdateUser(
            __typename = reader.readString(fieldDefs[0])!!,
            fragments = with(UpdateUserMutation.UpdateUser.Fragments.FIELDS) {
                // `!!` makes a missing fragment throw NullPointerException instead of yielding a
                // partial UpdateUser.
                UpdateUserMutation.UpdateUser.Fragments(
                    userFragment = reader.readFragment(this[0], ObjectFragmentReader)!!
                )
            },
        )
    }

}
