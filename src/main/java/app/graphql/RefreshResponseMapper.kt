/*
 * Turns one payout entry of a GetPayoutsQuery response into GetPayoutsQuery.Payout, as a Function1
 * object that readers can take as an argument.
 */
package app.graphql

import app.fragments.PayoutFragment
import app.graphql.GetPayoutsQuery.Payout
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the PayoutFragment through PayoutFragmentMapper. The `!!` throws if the
 * fragment is absent.
 */
object RefreshResponseMapper : Function1<ResponseReader, GetPayoutsQuery.Payout> {
    override fun invoke(reader: ResponseReader): GetPayoutsQuery.Payout {
        val __typename = reader.readString(GetPayoutsQuery.Payout.FIELDS[0])!!
        val payoutFragment = reader.readFragment<PayoutFragment>(
            GetPayoutsQuery.Payout.Fragments.FIELDS[0],
            PayoutFragmentMapper
        )!!
        // The __typename stays on the Payout itself, while the fragment goes into
        // Payout.Fragments.
        return GetPayoutsQuery.Payout(
            __typename,
            Payout.Fragments(payoutFragment)
        )
    }
}
