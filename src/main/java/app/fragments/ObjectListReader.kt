package app.fragments

import r2.ResponseReader

object ObjectListReader : (ResponseReader.ListItemReader) -> ProductFragment.Value {
    override fun invoke(listReader: ResponseReader.ListItemReader): ProductFragment.Value {
        // Each element is read through CartItemReader. The cast throws if the result is not a
        // ProductFragment.Value.
        return listReader.readObject(CartItemReader) as ProductFragment.Value
    }
}
