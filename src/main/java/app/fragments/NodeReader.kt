package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, mapped through ShopData.FragmentsMapper.
 */
object NodeReader : (ResponseReader.ListItemReader) -> PhoneFragmentHolder.ShopData {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): PhoneFragmentHolder.ShopData = listItemReader.readObject(
        PhoneFragmentHolder.ShopData.FragmentsMapper
    )
}
