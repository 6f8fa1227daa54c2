/*
 * Reads a BannerQuery by the positions in BannerQuery.FIELDS, delegating the filter, search and
 * order objects to FilterByMapper, SearchByReader and OrderByReader; only the typename is forced
 * non-null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectWrapper : Function1<ResponseReader, BannerFragment.BannerQuery> {
    override operator fun invoke(reader: ResponseReader): BannerFragment.BannerQuery {
        val fields = BannerFragment.BannerQuery.FIELDS
        val typename = reader.readString(fields[0])!!
        val filterBy = reader.readObject(fields[1], FilterByMapper)
        val searchBy = reader.readObject(fields[2], SearchByReader)
        val orderBy = reader.readObject(fields[3], OrderByReader)
        return BannerFragment.BannerQuery(typename, filterBy, searchBy, orderBy)
    }
}
