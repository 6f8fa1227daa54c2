/*
 * Function object that passes a ResponseReader straight to DeliveryStatusDisplayFragment.invoke
 * and returns its result.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FileFragmentReader : Function1<ResponseReader, DeliveryStatusDisplayFragment> {
    override fun invoke(reader: ResponseReader): DeliveryStatusDisplayFragment =
        DeliveryStatusDisplayFragment.invoke(reader)
}
