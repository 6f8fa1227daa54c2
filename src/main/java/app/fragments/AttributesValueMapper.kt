package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object through AttributesValueReader.
 */
object AttributesValueMapper : Function1<ResponseReader.ListItemReader, VariantWithProductFragment.AttributesValue> {
    override fun invoke(reader: ResponseReader.ListItemReader): VariantWithProductFragment.AttributesValue =
        reader.readObject(AttributesValueReader)
}
