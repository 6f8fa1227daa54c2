package app.graphql

import r2.ResponseReader

object ResultReader4 : (ResponseReader.ListItemReader) -> CartResellingPrice {
        /**
         * Reads each list element as an object through ItemFieldReader.
         */
        override fun invoke(reader : ResponseReader.ListItemReader) : CartResellingPrice = reader.readObject(ItemFieldReader)
}
