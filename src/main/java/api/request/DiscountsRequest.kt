/*
 * Holds optional lists of category and variant IDs, each absent by default, serialized by
 * CategoryVariantIDsWriter.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class DiscountsRequest(
    val categoryIDs: Input<List<Any>> = Input.absent(),
    val variantIDs: Input<List<FID>> = Input.absent()
) : InputType {
    override fun marshaller() = CategoryVariantIDsWriter(this)
}
