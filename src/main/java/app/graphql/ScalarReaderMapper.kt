package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as an object
val ScalarReaderMapper: (ResponseReader.ListItemReader) -> GetAvailableShippingDatesQuery.GetAvailableShippingDate = { listItemReader ->
    listItemReader.readObject(GetAvailableShippingDateMapper)
}
