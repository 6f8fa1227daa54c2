/*
 * Reads the six CategoriesWithSubFragment.FIELDS entries in index order into a
 * CategoriesWithSubFragment, reading the last one as a list through CardsResponseReader.
 */
package app.graphql

import app.fragments.CategoriesWithSubFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Any null field throws through !!, and fields[1] must be a CustomTypeField or the cast fails.
 */
val ResellerOrderMapper = { reader: ResponseReader ->
    val fields = CategoriesWithSubFragment.FIELDS
    CategoriesWithSubFragment(reader.readString(fields[0])!!, reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!, reader.readString(fields[2])!!, reader.readString(fields[3])!!, reader.readBoolean(fields[4])!!, reader.readList(fields[5], CardsResponseReader)!!)
}
