package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChangeItemReader : Function1<ResponseReader, ChangeCartItemQuantityMutation.ChangeItemQuantity?> {
    override fun invoke(reader: ResponseReader): ChangeCartItemQuantityMutation.ChangeItemQuantity {

        // The result is never null. The forced reads throw NullPointerException when __typename or
        // the item-quantity fragment data is absent from the response.
        return ChangeCartItemQuantityMutation.ChangeItemQuantity(
            __typename = reader.readString(ChangeCartItemQuantityMutation.ChangeItemQuantity.fields.get(0))!!,
            fragments = ChangeCartItemQuantityMutation.ChangeItemQuantity.changeItemQuantityFragments(reader.readFragment(
                ChangeCartItemQuantityMutation.ChangeItemQuantity.changeItemQuantityFragments.fields.get(0),
                ChangeItemQuantityFragmentReader
            )!!)
        )
    }


}
