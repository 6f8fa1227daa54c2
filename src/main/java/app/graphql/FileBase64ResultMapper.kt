/*
 * Turns a response object into GetAppUpdateInfoQuery.Market by reading its __typename and then its
 * fragment through MargetFragmentMapper; a null in either throws instead of yielding a partial
 * Market.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FileBase64ResultMapper : Function1<ResponseReader, GetAppUpdateInfoQuery.Market> {
    override operator fun invoke(reader: ResponseReader): GetAppUpdateInfoQuery.Market {
        val name = reader.readString(GetAppUpdateInfoQuery.Market.FIELDS[0])!!
        return GetAppUpdateInfoQuery.Market(
            __typename = name,
            fragments = GetAppUpdateInfoQuery.Market.Fragments(
                margetFragment = reader.readFragment(
                    GetAppUpdateInfoQuery.Market.Fragments.FIELDS[0],
                    MargetFragmentMapper
                )!!,
            )
        )
    }
}
