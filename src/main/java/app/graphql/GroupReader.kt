package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GroupReader : (ResponseReader) -> GetMenuQuery.Group {
    override operator fun invoke(reader: ResponseReader): GetMenuQuery.Group {
        // Typename is read first, and a missing value throws immediately.
        val typename = reader.readString(GetMenuQuery.Group.RESPONSE_FIELDS[0])!!
        return GetMenuQuery.Group(
                __typename = typename,
                fragments = GetMenuQuery.Group.Fragments(
                        productCardFragment = reader.readObject(GetMenuQuery.Group.Fragments.RESPONSE_FIELDS[0], GroupFragmentReader)!!
                )
        )
    }
}
