/*
 * Builds a RemoveDiscountCodeMutation.RemoveDiscountCode from a response reader: it reads the type
 * name through selections[0], then a cart fragment through app.fragments.ReadCartItem, and throws
 * if either comes back null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val OrderReader: (ResponseReader) -> RemoveDiscountCodeMutation.RemoveDiscountCode = { p ->

    RemoveDiscountCodeMutation.RemoveDiscountCode(

            typename = p.readString(
                    RemoveDiscountCodeMutation.RemoveDiscountCode.selections[0]
            )!!,

            fragments = RemoveDiscountCodeMutation.RemoveDiscountCode.Fragments(
                    cartFragment = p.readFragment(
                            RemoveDiscountCodeMutation.RemoveDiscountCode.Fragments.selections[0],
                            app.fragments.ReadCartItem)!!
            )
    )
}
