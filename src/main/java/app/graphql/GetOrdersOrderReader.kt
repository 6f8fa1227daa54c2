/*
 * Maps one Order entry of GetOrdersQuery into its typename plus the order fragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetOrdersOrderReader : (ResponseReader) -> GetOrdersQuery.Order {
    override operator fun invoke(reader: ResponseReader): GetOrdersQuery.Order {
        // Typename is read before the fragment, and a missing value throws.
        val typename = reader.readString(GetOrdersQuery.Order.FIELDS[0])!!
        // The fragment is read with readFragment on Fragments.FIELDS[0] through ScalarReader, and
        // a null result throws.
        return GetOrdersQuery.Order(
                __typename = typename,
                fragments = GetOrdersQuery.Order.Fragments(
                        orderFragment = reader.readFragment(GetOrdersQuery.Order.Fragments.FIELDS[0], ScalarReader)!!
                )
        )
    }
}
