package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader4 : (ResponseReader.ListItemReader) -> CartResellingPrice {
        /**
         * Reads each list element as an object through ItemFieldReader.
         */
        override fun invoke(reader : ResponseReader.ListItemReader) : CartResellingPrice = reader.readObject(ItemFieldReader)
}
