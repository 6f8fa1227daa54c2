/*
 * Reads a Discounts object. The __typename string is required, and the list is optional; each item
 * is parsed by NestedDataReader and must be non-null.
 */
package app.graphql

import app.graphql.GetDiscountCodesQuery.Discounts
import com.apollographql.apollo.api.internal.ResponseReader

object DiscountsMapper : Function1<ResponseReader, Discounts> {
    override fun invoke(responseReader: ResponseReader): Discounts {
        return Discounts(__typename = responseReader.readString(Discounts.FIELDS[0])!!, discounts = responseReader.readList(Discounts.FIELDS[1], NestedDataReader)?.map { it!! })
    }
}
