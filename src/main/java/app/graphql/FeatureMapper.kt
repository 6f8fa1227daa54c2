/*
 * Builds an InitQuery Feature from two strings and a boolean, read in FIELDS order; a null string
 * throws NullPointerException.
 */
package app.graphql

import app.graphql.InitQuery.Feature
import com.apollographql.apollo.api.internal.ResponseReader

object FeatureMapper : (ResponseReader) -> Feature {
    override fun invoke(reader: ResponseReader) = Feature(
        reader.readString(Feature.FIELDS[0])!!,
        reader.readString(Feature.FIELDS[1])!!,
        reader.requireBoolean(Feature.FIELDS[2]))
}
