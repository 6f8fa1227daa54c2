/*
 * Describes a banner as returned in a GraphQL response and turns that response into nested Kotlin
 * data classes. The companion's invoke reads the top-level fields through a ResponseReader by
 * position in FIELDS. It then descends into the image and, when present, the banner query with its
 * optional filter, search and order parts. Each nested wrapper pairs a __typename with a Fragments
 * holder, whose single FIELDS entry is passed to readFragment to build the shared fragment type.
 * Required values are forced with !!, so a missing required field throws NullPointerException.
 */
package app.fragments

import api.request.BannerKind
import api.request.ScalarType
import api.request.ProductSortOrder
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/**
 * Properties follow the order of the top-level FIELDS array, and invoke passes them positionally;
 * bannerQuery is the only nullable one, matching the only optional entry in that array.
 */
data class BannerFragment (
    val __typename: String,
    /**
     * type of the banner link
     */
    val bannerLinkType: BannerKind,
    val description: String,
    val iD: Any,
    /**
     * banner image
     */
    val image: Image,
    /**
     * banner title
     */
    val title: String,
    val bannerQuery: BannerQuery?
) {
    /**
     * Wraps the banner image; its file data is built by FileFragment.fromResponse through the one
     * entry in Fragments.FIELDS.
     */
    data class Image (
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments (
            val fileFragment: FileFragment
        ) {
            companion object {
                /**
                 * invoke reads only index 0 of this array, and does so through readFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
            )
            }
        }

        companion object {
            /**
             * invoke reads index 0 of this array as the required __typename string of the image.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
        )
        }
    }

    /**
     * Wraps the filter part of a banner query; invoke builds its FilterByFragment inline from
     * FilterByFragment.fieldDefs rather than through a separate reader.
     */
    data class FilterBy (
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments (
            val filterByFragment: FilterByFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
            )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
        )
        }
    }

    /**
     * Wraps the search part of a banner query; its fragment is built from a required first string
     * and a nullable second one.
     */
    data class SearchBy (
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments (
            val searchByFragment: SearchByFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
            )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
        )
        }
    }

    /**
     * Wraps the sort part of a banner query; its fragment carries a string, a required boolean and
     * a ProductSortOrder.
     */
    data class OrderBy (
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments (
            val orderByFragment: OrderByFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
            )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
        )
        }
    }

    /**
     * Optional query attached to a banner; filterBy, searchBy and orderBy are each null when their
     * object is absent in the response, independently of one another.
     */
    data class BannerQuery (
        val __typename: String,
        val filterBy: FilterBy?,
        val searchBy: SearchBy?,
        val orderBy: OrderBy?
    ) {
        companion object {
            /**
             * Indexes 1 to 3 are declared optional, which is why the matching readObject results
             * are kept nullable instead of being forced with !!.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "FilterBy",
                    "FilterBy",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "SearchBy",
                    "SearchBy",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "OrderBy",
                    "OrderBy",
                    null,
                    true,
                    null
                )
        )
        }
    }

    companion object {
        /**
         * Reads a banner and its optional query; an unknown link type or sort key reads as
         * UNKNOWN__.
         */
        operator fun invoke(reader: ResponseReader): BannerFragment {
            // The link type string is read into a local first so the lookup below can compare
            // against it; the match is exact String equality with rawValue, so a value that
            // differs from every rawValue only in letter case still becomes UNKNOWN__.
            val linkType = reader.readString(FIELDS[1])!!
            // Arguments are passed positionally in constructor order, and each FIELDS index must
            // match its field, so reordering FIELDS without updating these indexes would read the
            // wrong field. FIELDS[3] is cast to CustomTypeField because readCustomType needs that
            // type; the cast holds because index 3 is built with forCustomType. Inside the
            // FilterBy branch, the second list keeps null elements. The fourth list may itself be
            // null, but any null FID element in it throws.
            return BannerFragment(
                reader.readString(FIELDS[0])!!,
                BannerKind.values().firstOrNull { it.rawValue == linkType } ?: BannerKind.UNKNOWN__,
                reader.readString(FIELDS[2])!!,
                reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
                reader.readObject(FIELDS[4]) { r ->
                    Image(r.readString(Image.FIELDS[0])!!,
                        Image.Fragments(r.readFragment(Image.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!))
                }!!,
                reader.readString(FIELDS[5])!!,
                reader.readObject(FIELDS[6]) { q ->
                    BannerQuery(
                        q.readString(BannerQuery.FIELDS[0])!!,
                        q.readObject(BannerQuery.FIELDS[1]) { r ->
                            FilterBy(r.readString(FilterBy.FIELDS[0])!!, FilterBy.Fragments(r.readFragment(FilterBy.Fragments.FIELDS[0]) { f ->
                                FilterByFragment(
                                    f.readString(FilterByFragment.fieldDefs[0])!!,
                                    f.readList(FilterByFragment.fieldDefs[1]) { it.readCustomType<Any>(ScalarType.UINT64) },
                                    f.readBoolean(FilterByFragment.fieldDefs[2]),
                                    f.readList(FilterByFragment.fieldDefs[3]) { it.readCustomType<FID>(ScalarType.FID)!! }?.map { it!! }
                                )
                            }!!))
                        },
                        q.readObject(BannerQuery.FIELDS[2]) { r ->
                            SearchBy(r.readString(SearchBy.FIELDS[0])!!, SearchBy.Fragments(r.readFragment(SearchBy.Fragments.FIELDS[0]) { f ->
                                SearchByFragment(f.readString(SearchByFragment.FIELDS[0])!!, f.readString(SearchByFragment.FIELDS[1]))
                            }!!))
                        },
                        q.readObject(BannerQuery.FIELDS[3]) { r ->
                            OrderBy(r.readString(OrderBy.FIELDS[0])!!, OrderBy.Fragments(r.readFragment(OrderBy.Fragments.FIELDS[0]) { f ->
                                val key = f.readString(OrderByFragment.FIELDS[2])!!
                                // The sort key is read before the other two fields and looked up
                                // after them; the boolean at index 1 is forced with !!, so a null
                                // there throws even though the whole OrderBy is optional.
                                OrderByFragment(f.readString(OrderByFragment.FIELDS[0])!!, f.readBoolean(OrderByFragment.FIELDS[1])!!,
                                    ProductSortOrder.values().firstOrNull { it.rawValue == key } ?: ProductSortOrder.UNKNOWN__)
                            }!!))
                        }
                    )
                }
            )
        }

        /**
         * Positional field definitions for the banner: index 1 is declared with forEnum but read
         * as a string, index 3 uses the UINT64 scalar, and only index 6, the banner query, is
         * optional.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forEnum(
                "BannerLinkType",
                "BannerLinkType",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "Description",
                "Description",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "ID",
                "ID",
                null,
                false,
                ScalarType.UINT64,
                null
            ),
            ResponseField.forObject(
                "Image",
                "Image",
                null,
                false,
                null
        ),
            ResponseField.forString(
                "Title",
                "Title",
                null,
                false,
                null
            ),
            ResponseField.forObject(
                "BannerQuery",
                "BannerQuery",
                null,
                true,
                null
        )
        )
    }
}
