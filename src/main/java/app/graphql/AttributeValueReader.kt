package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CartResponse

/**
 * The CartResponse constructor does all the field reads; this object only adapts it to the reader
 * function type.
 */
object AttributeValueReader : (ResponseReader) -> CartResponse {
    override fun invoke(reader: ResponseReader): CartResponse {
        return CartResponse(reader)
    }
}
