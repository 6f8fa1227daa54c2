/*
 * Describes a paged list query as a GraphQL input object. Page and PageSize are written as ints.
 * Filter, Search, SearchOR, Sort and Config are written as the MAP custom scalar, so those values
 * reach the scalar adapter as they are. Two requests are equal when all seven Input wrappers are
 * equal.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every field defaults to an absent Input, so ListRequest() with no arguments writes no fields
 * at all.
 */
class ListRequest(
    val page: Input<Int?> = Input.absent(),
    val pageSize: Input<Int?> = Input.absent(),
    val filter: Input<Any?> = Input.absent(),
    val search: Input<Any?> = Input.absent(),
    val searchOR: Input<Any?> = Input.absent(),
    val sort: Input<Any?> = Input.absent(),
    val config: Input<Any?> = Input.absent(),
) : InputType {
    /**
     * Each field is written only when its Input is present. A present field is written with its
     * value even when that value is null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (this@ListRequest.page.defined) {
            // The Int? goes straight to writeInt, so a defined page of 0 or a negative number is
            // sent as given, because nothing here checks the range.
            writer.writeInt("Page", this@ListRequest.page.value)
        }
        if (this@ListRequest.pageSize.defined) {
            writer.writeInt("PageSize", this@ListRequest.pageSize.value)
        }
        if (this@ListRequest.filter.defined) {
            // filter is typed Any?, so its shape is never checked here and the value is handed
            // unchanged to the MAP scalar.
            writer.writeCustom("Filter", ScalarType.MAP, this@ListRequest.filter.value)
        }
        if (this@ListRequest.search.defined) {
            writer.writeCustom("Search", ScalarType.MAP, this@ListRequest.search.value)
        }
        if (this@ListRequest.searchOR.defined) {
            writer.writeCustom("SearchOR", ScalarType.MAP, this@ListRequest.searchOR.value)
        }
        if (this@ListRequest.sort.defined) {
            writer.writeCustom("Sort", ScalarType.MAP, this@ListRequest.sort.value)
        }
        if (this@ListRequest.config.defined) {
            writer.writeCustom("Config", ScalarType.MAP, this@ListRequest.config.value)
        }
    }

    /**
     * Compares the seven Input wrappers in declaration order and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListRequest) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (filter != other.filter) return false
        if (search != other.search) return false
        if (searchOR != other.searchOR) return false
        if (sort != other.sort) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Uses the same 31-multiplier fold in field order. For example, page and pageSize hashes of 1
     * and 2 give 0*31+1 = 1, then 1*31+2 = 33, before sort and the other fields are folded in.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + page.hashCode()
        __result = 31 * __result + pageSize.hashCode()
        __result = 31 * __result + filter.hashCode()
        __result = 31 * __result + search.hashCode()
        __result = 31 * __result + searchOR.hashCode()
        __result = 31 * __result + sort.hashCode()
        __result = 31 * __result + config.hashCode()
        return __result
    }

    override fun toString() =
        "ListRequest(page=$page, pageSize=$pageSize, filter=$filter, search=$search, searchOR=$searchOR, sort=$sort, config=$config)"
}
