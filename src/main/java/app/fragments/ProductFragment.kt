package app.fragments

import api.request.ProductStatus
import api.request.ProductType2
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import me.jallavo.bases.FID

/**
 * Response model for a product. Each property has an entry in FIELDS below, and its nullability
 * matches that entry's fourth argument: nullable properties pair with true, non-null ones with
 * false.
 */
data class ProductFragment(
    val __typename: String,
    val iD: FID,
    val name: String,
    val statusEnum: ProductStatus?,
    val likes: Any,
    val description: String,
    val plainDescription: String?,
    val tags: List<String>,
    val type: ProductType2,
    val notes: List<Note>,
    val images: List<Image>?,
    val generalImages: List<GeneralImage>?,
    val attributeValueImages: List<AttributeValueImage>?,
    val badge: List<Badge>?,
    val defaultVariantID: FID,
    val attributesValues: List<AttributesValue>?,
    val variants: List<Variant>?,
    val productLink: String,
    val categoryID: Any,
    val category: Category,
    val reviewsSummary: ReviewsSummary?,
    val singleShipping: Boolean?,
    val isBookmarked: Boolean
) {
    /**
     * Wrapper that carries only __typename plus the nested fragment data. Every list element
     * wrapper below follows the same shape.
     */
    data class Note(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds exactly one fragment, so a Note always carries a StaticPageFragment.
         */
        data class Fragments(
            val staticPageFragment: StaticPageFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class Image(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val fileFragment: FileFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class GeneralImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val fileFragment: FileFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class AttributeValueImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fully qualified name is needed because, inside the nested AttributeValueImage, the
         * simple name would resolve to this wrapper class itself rather than the top-level
         * fragment type.
         */
        data class Fragments(
            val attributeValueImageFragment: app.fragments.AttributeValueImage
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class Badge(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val badgeFragment: BadgeFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class AttributesValue(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val attributeValueFragment: AttributeValueFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class Variant(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val variantFragment: VariantFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class Category(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val categoryFragment: CategoryFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    data class ReviewsSummary(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val reviewsSummaryFragment: ReviewsSummaryFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    /**
     * Entries follow the constructor's property order, with __typename first. Response name and
     * field name are identical in every entry. When adding a property, insert its entry at the
     * matching position and keep the optional flag in step with the Kotlin nullability.
     */
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forScalar("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forString("Name", "Name", null, false, null),
            ResponseField.forEnum("StatusEnum", "StatusEnum", null, true, null),
            ResponseField.forScalar("Likes", "Likes", null, false, ScalarType.UINT64,
                null),
            ResponseField.forString("Description", "Description", null, false,
                null),
            ResponseField.forString("PlainDescription", "PlainDescription", null,
                true, null),
            ResponseField.forList("Tags", "Tags", null, false, null),
            ResponseField.forEnum("Type", "Type", null, false, null),
            ResponseField.forList("Notes", "Notes", null, false, null),
            ResponseField.forList("Images", "Images", null, true, null),
            ResponseField.forList("GeneralImages", "GeneralImages", null, true,
                null),
            ResponseField.forList("AttributeValueImages", "AttributeValueImages",
                null, true, null),
            ResponseField.forList("Badge", "Badge", null, true, null),
            ResponseField.forScalar("DefaultVariantID", "DefaultVariantID", null,
                false, ScalarType.FID, null),
            ResponseField.forList("AttributesValues", "AttributesValues", null,
                true, null),
            ResponseField.forList("Variants", "Variants", null, true, null),
            ResponseField.forString("ProductLink", "ProductLink", null, false,
                null),
            ResponseField.forScalar("CategoryID", "CategoryID", null, false,
                ScalarType.UINT64, null),
            ResponseField.forObject("Category", "Category", null, false, null),
            ResponseField.forObject("ReviewsSummary", "ReviewsSummary", null, true,
                null),
            ResponseField.forBoolean("SingleShipping", "SingleShipping", null,
                true, null),
            ResponseField.forBoolean("IsBookmarked", "IsBookmarked", null, false,
                null)
        )
    }
}
