/*
 * Builds GetCategoriesQuery.QueryData from a ResponseReader. It reads the single Categories
 * object, then its __typename, the list of categories with each item's __typename and fragment,
 * and the total count. The positions read here must match the order of each RESPONSE_FIELDS array.
 */
package app.graphql

import app.fragments.CategoriesWithSubFragment
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<GetCategoriesQuery.QueryData> {
    override fun map(reader: ResponseReader): GetCategoriesQuery.QueryData {
        val responseField = GetCategoriesQuery.QueryData.RESPONSE_FIELDS[0]

        // The Categories object is required in the response
        return GetCategoriesQuery.QueryData(
            reader.readObject(responseField) { r ->
                val f = GetCategoriesQuery.CategoryList.RESPONSE_FIELDS
                // Indexes 0, 1 and 2 are __typename, Categories and Total in
                // CategoryList.RESPONSE_FIELDS. The !! on the string and the int throws
                // NullPointerException when either is absent, while the list itself may be null.
                GetCategoriesQuery.CategoryList(r.readString(f[0])!!, r.readList(f[1]) { item ->
                    item.readObject { c ->
                        GetCategoriesQuery.Category(c.readString(GetCategoriesQuery.Category.RESPONSE_FIELDS[0])!!,
                            GetCategoriesQuery.Category.Fragments(c.readFragment(GetCategoriesQuery.Category.Fragments.RESPONSE_FIELDS[0]) {
                                CategoriesWithSubFragment(it) }!!))
                    }
                }, r.readInt(f[2])!!)
            }!!
        )
    }
}
