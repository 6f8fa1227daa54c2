package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductCardReader : (ResponseReader) -> UpdateUserMutation.UpdateUserField {
    override fun invoke(reader: ResponseReader): UpdateUserMutation.UpdateUserField {
        val fieldDefs = UpdateUserMutation.UpdateUserField.fields
        return UpdateUserMutation.UpdateUserField(
            typename = reader.readString(fieldDefs[0])!!,
            fragments = with(UpdateUserMutation.UpdateUserField.UpdateUserFragments.fields) {
                // The fragment is read through fields[0] on the same object as typename. A missing
                // fragment throws on `!!`.
                UpdateUserMutation.UpdateUserField.UpdateUserFragments(
                    userFragment = reader.readFragment(this[0], ResponseFragmentReader)!!
                )
            },
        )
    }

}
