package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object whose fields are parsed by VariantReader2.
 */
object ReadTypeValue : Function1<ResponseReader.ListItemReader, ProductFragment.Badge> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): ProductFragment.Badge {
        return reader.readObject(VariantReader2)
    }
}
