package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LikeProductReader : (ResponseReader) -> LikeProductMutation.LikeProduct {
    override fun invoke(reader: ResponseReader): LikeProductMutation.LikeProduct {
        // The cast of fieldDefs[1] to CustomTypeField throws ClassCastException if that entry is
        // not one, and `!!` rejects a null value.
        val fieldDefs = LikeProductMutation.LikeProduct.FIELDS
        return LikeProductMutation.LikeProduct(
            __typename = reader.readString(fieldDefs[0])!!,
            totalLikes = reader.readCustomType<Any>(fieldDefs[1] as ResponseField.CustomTypeField)!!,
        )
    }

}
