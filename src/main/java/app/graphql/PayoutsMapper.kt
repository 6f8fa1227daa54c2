/*
 * Builds Payouts from a reader. The typename and total are required, and each list item is read
 * through RefundTypesFieldReader. A missing list stays null, but a null item inside it throws.
 */
package app.graphql

import app.graphql.GetPayoutsQuery.Payouts
import com.apollographql.apollo.api.internal.ResponseReader

object PayoutsMapper : Function1<ResponseReader, Payouts> {
    override fun invoke(reader: ResponseReader): Payouts {
        return Payouts(
                __typename = reader.readString(Payouts.FIELDS[0])!!,
                payouts = reader.readList(Payouts.FIELDS[1], { listItemReader ->
                    RefundTypesFieldReader.invoke(listItemReader
                    )
                })?.map { it!! },
                total = reader.readInt(Payouts.FIELDS[2])!!
        )
    }
}
