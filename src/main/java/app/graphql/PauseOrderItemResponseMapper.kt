/*
 * Builds the pause mutation's Data by reading the Boolean at Data.FIELDS[0]; a null value there
 * makes the !! throw NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PauseOrderItemResponseMapper : ResponseFieldMapper<PauseOrderItemMutation.Data> {
    override fun map(responseReader: ResponseReader): PauseOrderItemMutation.Data {
        return PauseOrderItemMutation.Data(pauseOrderItem = responseReader.readBoolean(PauseOrderItemMutation.Data.FIELDS[0])!!)
    }
}
