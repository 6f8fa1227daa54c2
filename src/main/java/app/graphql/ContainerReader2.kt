/*
 * Reads one list item as a GetProductsQuery.Product by delegating to ImageNodeMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val ContainerReader2: (
        ResponseReader.ListItemReader) -> GetProductsQuery.Product = {

    t -> t.readObject(ImageNodeMapper)
}
