package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectListReader : (ResponseReader.ListItemReader) -> ProductFragment.Value {
    override fun invoke(listReader: ResponseReader.ListItemReader): ProductFragment.Value {
        // Each element is read through CartItemReader. The cast throws if the result is not a
        // ProductFragment.Value.
        return listReader.readObject(CartItemReader) as ProductFragment.Value
    }
}
