/*
 * Reads one list element as an address object, handing the object's fields to NodeMapper2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : Function1<ResponseReader.ListItemReader, GetAddressesByZipCodeQuery.Address?> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetAddressesByZipCodeQuery.Address? {

        return reader.readObject(NodeMapper2)
    }


}
