/*
 * Reads one list element as a CartResponseFragment.Item by passing the element's object to
 * BillingAddressMapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BillingAddressReader : Function1<ResponseReader.ListItemReader, CartResponseFragment.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponseFragment.Item {
        return (reader.readObject(BillingAddressMapper))
    }
}
