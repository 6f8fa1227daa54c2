package app.fragments

import api.request.BannerKind
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * Each property pairs by position with an entry in FIELDS below. Only bannerQuery is nullable,
 * matching the one entry marked optional there.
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
     * The image data lives in fragments.fileFragment, not in fields of this class.
     */
    data class Image (
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The single fragment entry is keyed on __typename, which the reader uses to select and
         * read the nested fragment.
         */
        data class Fragments (
            val fileFragment: FileFragment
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
     * FilterBy, SearchBy and OrderBy share one shape: a typename plus one wrapped fragment.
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
     * All three parts are optional, so any mix of them, including none, may arrive, and callers
     * must handle each being null.
     */
    data class BannerQuery (
        val __typename: String,
        val filterBy: FilterBy?,
        val searchBy: SearchBy?,
        val orderBy: OrderBy?
    ) {
        companion object {
            /**
             * ObjectWrapper reads these by index 0 to 3, so reordering entries here changes which
             * part each read fills.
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
         * The first argument is the capitalised response name, such as "ID", that is matched
         * against the response. ID uses the UINT64 custom scalar, so iD is held as Any.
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
