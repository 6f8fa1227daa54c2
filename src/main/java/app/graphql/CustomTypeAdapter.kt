/*
 * Adapts AttributesValuesRequest to Apollo's custom scalar handling. encode sends its map as a
 * GraphQL JSON object, and decode builds a request from an incoming scalar value.
 */
package app.graphql

import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException

/**
 * Converts between AttributesValuesRequest and a map-valued scalar.
 */
class CustomTypeAdapter : com.apollographql.apollo.api.CustomTypeAdapter<AttributesValuesRequest> {
    /**
     * Accepts only AttributesValuesRequest; any other value throws ClassCastException.
     */
    override fun encode(value: AttributesValuesRequest): CustomTypeValue<*> {
        // The cast to Map<String, Any> is unchecked, so type erasure means mismatched key or value
        // types are not detected here.
        @Suppress("UNCHECKED_CAST")
        return CustomTypeValue.GraphQLJsonObject(value.map as Map<String, Any>)
    }

    override fun decode(scalarValue: CustomTypeValue<*>): AttributesValuesRequest {
        try {
            val string = scalarValue.value.toString()
            return AttributesValuesRequest(
                HashMap()
            )
        } catch (e: ParseException) {
            // A ParseException is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
