package app.graphql

import api.graphql.response.ResponseReader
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
