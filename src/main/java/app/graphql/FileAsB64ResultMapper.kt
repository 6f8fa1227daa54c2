package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the name first, then the fragment; a null in either throws instead of returning a partial
 * Group2.
 */
object FileAsB64ResultMapper :
    Function1<ResponseReader, CartTimeScopesQuery.Group2> {
    override operator fun invoke(reader: ResponseReader): CartTimeScopesQuery.Group2 {
        val name = reader.readString(CartTimeScopesQuery.Group2.responseFields[0])!!
        return CartTimeScopesQuery.Group2(
            name = name,
            fragments = CartTimeScopesQuery.Group2.Fragments(
                cartTimeScopeFragment = reader.readFragment(
                    CartTimeScopesQuery.Group2.Fragments.responseFields[0],
                    AddressMapper
                )!!
            )
        )
    }
}
