/*
 * Wraps DeliveryStatusDisplayFragment.invoke as a function object, for callers that take a
 * reader-to-fragment mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object DeliveryStatusDisplayFragmentMapper : (ResponseReader) ->
        DeliveryStatusDisplayFragment {
    override fun invoke(reader: ResponseReader): DeliveryStatusDisplayFragment =
            DeliveryStatusDisplayFragment.invoke(reader)
}
