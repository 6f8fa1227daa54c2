package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item as an InitQuery.Feature through FeatureMapper.
 */
val FieldReader: (
        ResponseReader.ListItemReader)->InitQuery.Feature = {

    t -> t.readObject(FeatureMapper)
}
