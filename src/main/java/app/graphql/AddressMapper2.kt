package app.graphql

import app.graphql.RemoveItemFromCartMutation.RemoveItemField
import com.apollographql.apollo.api.internal.ResponseReader

object AddressMapper2 : Function1<ResponseReader, RemoveItemField> {
    override fun invoke(reader: ResponseReader): RemoveItemField {
        // The cart fragment is mandatory. A response lacking it throws through !! rather than
        // producing a result without cart data.
        return RemoveItemField(
                __typename = reader.readString(RemoveItemField.FIELDS[0])!!,
                fragments = RemoveItemField.CartResponseFragments(
                        cartResponseFragment = reader.readFragment(RemoveItemField.CartResponseFragments.FIELDS[0], { r -> CartResponseFragmentMapper.invoke(r) })!!
                )
        )
    }
}
