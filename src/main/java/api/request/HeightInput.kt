/*
 * Holds a height value and its unit, serialized by HeightInputWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class HeightInput(val value: Double, val unit: CountryCode) : InputType {
    override fun marshaller() = HeightInputWriter(this)
}
