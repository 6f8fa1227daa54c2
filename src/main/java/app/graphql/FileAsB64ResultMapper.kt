package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the name first, then the fragment; a null in either throws instead of returning a partial
 * Group.
 */
object FileAsB64ResultMapper :
    Function1<ResponseReader, CartTimeScopesQuery.Group> {
    override operator fun invoke(reader: ResponseReader): CartTimeScopesQuery.Group {
        val name = reader.readString(CartTimeScopesQuery.Group.RESPONSE_FIELDS[0])!!
        return CartTimeScopesQuery.Group(
            __typename = name,
            fragments = CartTimeScopesQuery.Group.Fragments(
                cartTimeScopeFragment = reader.readFragment(
                    CartTimeScopesQuery.Group.Fragments.RESPONSE_FIELDS[0],
                    CartTimeScopeFragmentMapper
                )!!
            )
        )
    }
}
