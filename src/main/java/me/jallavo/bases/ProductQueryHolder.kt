/*
 * Bundles an optional search text, sort, filters and config into an immutable query, turns each
 * part into a key-value map, and parcels it. The set methods return copies, creating a FilterBy or
 * SearchBy when none exists, so callers must keep the returned value.
 */
package me.jallavo.bases

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductQueryHolder(
    val searchBy: SearchBy? = null,
    val sort: OrderBy? = null,
    val filters: FilterBy? = null,
    val config: Config? = null
) : Parcelable {

    /**
     * Empty when there is no search text; a blank string still passes because only nulls are
     * dropped.
     */
    val searchMap get() = mapOf("Name" to searchBy?.content).filterValues { it != null } as Map<String, String>

    public val configMap
        get() = if (config?.includeOutOfStocks == true) {
            // Only a true flag yields an entry; false and null both give an empty map.
            mapOf("IncludeOutOfStocks" to config.includeOutOfStocks)
        } else emptyMap<String, Boolean>()

    /**
     * The map key is the OrderKey itself, not a string, mapped to "ASC" or "DESC".
     */
    val sortMap get() = sort?.let { mapOf(it.orderKey to it.orderType.name) } ?: emptyMap()

    val filterMap
        get() = mutableMapOf<String, Any?>(
            "CategoryID" to filters?.categoryIds, "ID" to filters?.productIds
        ).apply {
            // The collection key's title becomes its own filter key with the string "true".
            filters?.automaticCollection?.also {
                put(it.title, "true")
            }
        }.filterValues { it != null } as Map<String, Any>

    /**
     * False for null, empty or whitespace-only content.
     */
    fun hasSearch() = searchBy?.content.isNullOrBlank().not()


    fun setAutomaticCollectFilter(key: AutoCollectionKey?) = copy(
        filters = filters?.copy(automaticCollection = key) ?: FilterBy(automaticCollection = key)
    )

    /**
     * ULong.toLong keeps the bits, so values above Long.MAX_VALUE turn negative; for example,
     * ULong.MAX_VALUE becomes -1.
     */
    fun setCategoryIds(categories: List<ULong>?) = copy(
        filters = filters?.copy(categoryIds = categories?.map { it.toLong() }) ?: FilterBy(
            categoryIds = categories?.map { it.toLong() })
    )

    fun setContent(content: String?) = copy(
        searchBy = searchBy?.copy(content = content) ?: SearchBy(content = content)
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each part gets a 1 or 0 presence flag before its data, in the order search, sort, filters,
     * config, which createFromParcel reads back in that order. The elvis runs only for null parts,
     * because writeToParcel returns Unit.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        searchBy?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        sort?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        filters?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        config?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    @Keep
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductQueryHolder> {
            override fun createFromParcel(your: Parcel) = ProductQueryHolder(
                if (your.readInt() == 0) null else SearchBy.CREATOR.createFromParcel(your),
                if (your.readInt() == 0) null else OrderBy.CREATOR.createFromParcel(your),
                if (your.readInt() == 0) null else FilterBy.CREATOR.createFromParcel(your),
                if (your.readInt() == 0) null else Config.CREATOR.createFromParcel(your))

            override fun newArray(size: Int): Array<ProductQueryHolder?> = arrayOfNulls(size)
        }
    }
}
