package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, mapped through FragmentsMapper.
 */
object NodeReader : (ResponseReader.ListItemReader) -> ProductFragment.AttributeValueImage {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): ProductFragment.AttributeValueImage = listItemReader.readObject(
        FragmentsMapper
    )
}
