/*
 * Hands the reading to UserFragment.fromResponse, so the fragment's own field logic applies
 * unchanged.
 */
package app.graphql

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object SummaryMapper : Function1<ResponseReader, UserFragment> {
    override fun invoke(reader: ResponseReader): UserFragment = UserFragment.fromResponse(reader)
}
