/*
 * Order filter holding an optional date range, absent by default; DurationWriter marshals it.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class OrderFilterByInput(
    val duration: Input<DateRange> = Input.absent()
) : InputType {
    override fun marshaller() = DurationWriter(this)
}
