package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountedListReader : (ResponseReader) -> CountedListQuery.CountedList {
    override operator fun invoke(reader: ResponseReader): CountedListQuery.CountedList {
        val fields = CountedListQuery.CountedList.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        // Items are required, and a missing list throws before the count is read.
        val items = reader.readList(fields[1], CountedListItemReader)!!
        val count = IntFieldReader.read(reader, fields[2])
        return CountedListQuery.CountedList(typename, items, count)
    }
}
