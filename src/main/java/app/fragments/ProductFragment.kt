/*
 * Models one product from a GraphQL response and builds it from an Apollo ResponseReader. The
 * companion's FIELDS array lists the response fields in constructor order, and invoke reads each
 * field by its index. An entry's position, not its name, ties it to a property. Each nested object
 * is a wrapper holding its __typename plus a Fragments holder with one fragment type, and that
 * fragment is parsed by its own reader function. Required values are unwrapped with !!, so a null
 * in any of them ends parsing with an exception.
 */
package app.fragments

import api.request.ProductStatus
import api.request.ProductTypeEnum
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/**
 * Each property's nullability matches the optional flag of its FIELDS entry. StatusEnum,
 * PlainDescription, the image, badge, attribute and variant lists, ReviewsSummary and
 * SingleShipping are flagged optional and are nullable here. Tags, Notes and Category are required
 * and non-null. likes and categoryID come from UINT64 custom scalars and are kept as Any, so
 * callers must cast them.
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
    val type: ProductTypeEnum,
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
     * Wraps one entry of the required Notes list; its body is a StaticPageFragment built by
     * StaticPageFragment.fromReader.
     */
    data class Note(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Filled by invoke from Fragments.FIELDS[0]; a null fragment result throws there.
         */
        data class Fragments(
            val staticPageFragment: StaticPageFragment
        ) {
            companion object {
                /**
                 * Single fragment field keyed on __typename; invoke passes this entry to
                 * readFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        emptyList()))
            }
        }

        companion object {
            /**
             * invoke reads only entry 0 of this array, as the note object's required __typename
             * string.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    /**
     * One element of the optional Images list, parsed with FileFragment.fromResponse. A missing
     * list gives images null, but a null element inside a present list throws.
     */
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
            /**
             * As with Note, only entry 0 is read by invoke.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("__typename", "__typename", null, false,
                    null)
            )
        }
    }

    /**
     * Same layout and the same FileFragment parser as Image, but read from the GeneralImages field
     * at FIELDS[11].
     */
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

    /**
     * Element of the optional AttributeValueImages list at FIELDS[12]; its fragment comes from
     * AttributeValueImageFragment.fromReader.
     */
    data class AttributeValueImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val attributeValueImageFragment: AttributeValueImageFragment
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
     * Element of the optional Badge list at FIELDS[13]. Unlike the other wrappers, its
     * BadgeFragment is assembled field by field inside invoke rather than by a reader function on
     * BadgeFragment.
     */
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

    /**
     * Element of the optional AttributesValues list at FIELDS[15]; the fragment is produced by
     * calling AttributeValueFragment with the nested reader.
     */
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

    /**
     * Element of the optional Variants list at FIELDS[16]; the fragment is produced by calling
     * VariantFragment with the nested reader.
     */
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

    /**
     * The only wrapper read as a required single object (FIELDS[19]). A null Category or a null
     * CategoryFragment inside it throws.
     */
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

    /**
     * Optional single object at FIELDS[20]: an absent summary gives reviewsSummary null. When it
     * is present, its ReviewsSummaryFragment from fromResponse is still required.
     */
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
     * Lets callers write ProductFragment(reader) through the operator invoke. The companion also
     * holds the field table that the reads index into.
     */
    companion object {
        /** Reads one product; a null element inside a list or a missing required field throws. */
        operator fun invoke(reader: ResponseReader): ProductFragment {
            // StatusEnum is optional, so its raw string stays nullable here. It is mapped to
            // ProductStatus inside the argument list below.
            val status = reader.readString(FIELDS[3])
            // Type is required: a null raw value throws here, before the remaining fields are
            // read.
            val type = reader.readString(FIELDS[8])!!
            // Values are read in FIELDS order 0 to 22 and passed positionally, so adding a
            // property means changing the class, FIELDS and this call together. A raw enum value
            // that matches no rawValue becomes UNKNOWN__ instead of failing. A null StatusEnum
            // stays null through ?.let. Required Tags and Notes use readList(...)!!, so a missing
            // list throws. Optional lists use ?.map and keep null. In both cases map { it!! }
            // throws on any null element. SingleShipping is read without !! and may be null;
            // IsBookmarked must be present.
            return ProductFragment(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[2])!!,
                status?.let { raw -> ProductStatus.values().firstOrNull { it.rawValue == raw } ?: ProductStatus.UNKNOWN__ },
                reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[5])!!,
                reader.readString(FIELDS[6]),
                reader.readList(FIELDS[7]) { it.readString()!! }!!.map { it!! },
                ProductTypeEnum.values().firstOrNull { it.rawValue == type } ?: ProductTypeEnum.UNKNOWN__,
                reader.readList(FIELDS[9]) { i -> i.readObject { r -> Note(r.readString(Note.FIELDS[0])!!,
                    Note.Fragments(r.readFragment(Note.Fragments.FIELDS[0]) { StaticPageFragment.fromReader(it) }!!)) } }!!.map { it!! },
                reader.readList(FIELDS[10]) { i -> i.readObject { r -> Image(r.readString(Image.FIELDS[0])!!,
                    Image.Fragments(r.readFragment(Image.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!)) } }?.map { it!! },
                reader.readList(FIELDS[11]) { i -> i.readObject { r -> GeneralImage(r.readString(GeneralImage.FIELDS[0])!!,
                    GeneralImage.Fragments(r.readFragment(GeneralImage.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!)) } }?.map { it!! },
                reader.readList(FIELDS[12]) { i -> i.readObject { r -> AttributeValueImage(r.readString(AttributeValueImage.FIELDS[0])!!,
                    AttributeValueImage.Fragments(r.readFragment(AttributeValueImage.Fragments.FIELDS[0]) { AttributeValueImageFragment.fromReader(it) }!!)) } }?.map { it!! },
                reader.readList(FIELDS[13]) { i -> i.readObject { r -> Badge(r.readString(Badge.FIELDS[0])!!,
                    Badge.Fragments(r.readFragment(Badge.Fragments.FIELDS[0]) { b ->
                        val g = BadgeFragment.FIELDS
                        // Built from BadgeFragment.FIELDS entries 0 to 4. Entries 0 and 2 are
                        // required strings, entry 1 is a required custom scalar kept as Any, and
                        // entry 3 is an optional string. Entry 4 is a required image object, whose
                        // own fragment is a required FileFragment from fromResponse.
                        BadgeFragment(b.readString(g[0])!!, b.readCustomType<Any>(g[1] as ResponseField.CustomTypeField)!!,
                            b.readString(g[2])!!, b.readString(g[3]), b.readObject(g[4]) { m ->
                                BadgeFragment.Image(m.readString(BadgeFragment.Image.FIELDS[0])!!, BadgeFragment.Image.ImageFragments(
                                    m.readFragment(BadgeFragment.Image.ImageFragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!))
                            }!!)
                    }!!)) } }?.map { it!! },
                reader.readCustomType<FID>(FIELDS[14] as ResponseField.CustomTypeField)!!,
                reader.readList(FIELDS[15]) { i -> i.readObject { r -> AttributesValue(r.readString(AttributesValue.FIELDS[0])!!,
                    AttributesValue.Fragments(r.readFragment(AttributesValue.Fragments.FIELDS[0]) { AttributeValueFragment(it) }!!)) } }?.map { it!! },
                reader.readList(FIELDS[16]) { i -> i.readObject { r -> Variant(r.readString(Variant.FIELDS[0])!!,
                    Variant.Fragments(r.readFragment(Variant.Fragments.FIELDS[0]) { VariantFragment(it) }!!)) } }?.map { it!! },
                reader.readString(FIELDS[17])!!,
                reader.readCustomType<Any>(FIELDS[18] as ResponseField.CustomTypeField)!!,
                reader.readObject(FIELDS[19]) { r -> Category(r.readString(Category.FIELDS[0])!!,
                    Category.Fragments(r.readFragment(Category.Fragments.FIELDS[0]) { CategoryFragment(it) }!!)) }!!,
                reader.readObject(FIELDS[20]) { r -> ReviewsSummary(r.readString(ReviewsSummary.FIELDS[0])!!,
                    ReviewsSummary.Fragments(r.readFragment(ReviewsSummary.Fragments.FIELDS[0]) { ReviewsSummaryFragment.fromResponse(it) }!!)) },
                reader.readBoolean(FIELDS[21]),
                reader.readBoolean(FIELDS[22])!!
            )
        }

        /**
         * invoke depends on this index order: for example FIELDS[8] must stay Type and FIELDS[19]
         * must stay Category. The fourth argument of each entry is its optional flag. ID and
         * DefaultVariantID decode through the FID scalar, and Likes and CategoryID decode through
         * UINT64.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forString("Name", "Name", null, false, null),
            ResponseField.forEnum("StatusEnum", "StatusEnum", null, true, null),
            ResponseField.forCustomType("Likes", "Likes", null, false, ScalarType.UINT64,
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
            ResponseField.forCustomType("DefaultVariantID", "DefaultVariantID", null,
                false, ScalarType.FID, null),
            ResponseField.forList("AttributesValues", "AttributesValues", null,
                true, null),
            ResponseField.forList("Variants", "Variants", null, true, null),
            ResponseField.forString("ProductLink", "ProductLink", null, false,
                null),
            ResponseField.forCustomType("CategoryID", "CategoryID", null, false,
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
