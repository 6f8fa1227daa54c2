/*
 * Builds UpcomingProfitsOrders from a string, a list whose items each go through
 * WrapperReaderMapper, and an int, in FIELDS order; a null string, list or item throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUpcomingProfitsOrdersMapper : (ResponseReader) -> GetUpcomingProfitsQuery.UpcomingProfitsOrders {
    override fun invoke(reader: ResponseReader) = GetUpcomingProfitsQuery.UpcomingProfitsOrders(
        reader.readString(GetUpcomingProfitsQuery.UpcomingProfitsOrders.FIELDS[0])!!,
        reader.readList(GetUpcomingProfitsQuery.UpcomingProfitsOrders.FIELDS[1]) { reader -> WrapperReaderMapper(reader) }!!.map { it!! },
        reader.requireInt(GetUpcomingProfitsQuery.UpcomingProfitsOrders.FIELDS[2]))
}
