/*
 * Builds GetBannersQuery.ListBanners from a ResponseReader by reading FIELDS 0, 1 and 2 in order:
 * the typename, a list of nested banner objects, and an int.
 */
package app.graphql

import app.fragments.BannerFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the ListBanners root object of GetBannersQuery; a null banner entry throws.
 */
object ListBannersReader : (ResponseReader) -> GetBannersQuery.ListBanners {
  /**
   * Each banner gets its typename and a BannerFragment read from the same nested object. The list
   * and the int at FIELDS[2] are also required, so a missing value throws instead of defaulting.
   */
  override fun invoke(reader: ResponseReader): GetBannersQuery.ListBanners = GetBannersQuery.ListBanners(
      reader.readString(GetBannersQuery.ListBanners.FIELDS[0])!!,
      reader.readList(GetBannersQuery.ListBanners.FIELDS[1]) { item ->
        item.readObject { r ->
          GetBannersQuery.Banner(r.readString(GetBannersQuery.Banner.FIELDS[0])!!,
              GetBannersQuery.Banner.Fragments(r.readFragment(GetBannersQuery.Banner.Fragments.FIELDS[0]) { BannerFragment(it) }!!))
        }
      }!!.map { it!! },
      reader.readInt(GetBannersQuery.ListBanners.FIELDS[2])!!
  )
}
