/*
 * Builds CartSetZipCodeMutation.Data from the single field Data.FIELDS[0], read with
 * CartItemReader. A null field throws through the !! assertion.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartSetZipCodeMapper : ResponseFieldMapper<CartSetZipCodeMutation.Data> {
    override fun map(responseReader: ResponseReader): CartSetZipCodeMutation.Data {
        return CartSetZipCodeMutation.Data(
            cartSetZipCode = responseReader
                .readObject(CartSetZipCodeMutation.Data.FIELDS[0], CartItemReader)!!
        )
    }
}
