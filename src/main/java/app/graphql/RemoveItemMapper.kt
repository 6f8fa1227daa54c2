/*
 * Builds the RemoveItem result of RemoveItemFromCartMutation from a response reader. It pairs the
 * required typename with a cart response fragment parsed by CartResponseFragment.fromResponse, and
 * a null for either makes a !! assertion throw.
 */
package app.graphql

import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object RemoveItemMapper : Function1<ResponseReader, RemoveItemFromCartMutation.RemoveItem> {
    override fun invoke(reader: ResponseReader): RemoveItemFromCartMutation.RemoveItem {
        return RemoveItemFromCartMutation.RemoveItem(
                __typename = reader.readString(RemoveItemFromCartMutation.RemoveItem.FIELDS[0])!!,
                fragments = RemoveItemFromCartMutation.RemoveItem.Fragments(
                        cartResponseFragment = reader.readFragment(RemoveItemFromCartMutation.RemoveItem.Fragments.FIELDS[0], { r -> CartResponseFragment.fromResponse(r) })!!
                )
        )
    }
}
