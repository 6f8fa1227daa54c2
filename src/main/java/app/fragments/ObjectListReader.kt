package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectListReader : (ResponseReader.ListItemReader) -> ProductFragment.AttributesValue {
    override fun invoke(listReader: ResponseReader.ListItemReader): ProductFragment.AttributesValue {
        // Each element is read through CartItemReader. The cast throws if the result is not a
        // ProductFragment.AttributesValue.
        return listReader.readObject(CartItemReader) as ProductFragment.AttributesValue
    }
}
