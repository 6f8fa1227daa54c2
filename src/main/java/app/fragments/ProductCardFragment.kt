/*
 * Models a product card returned by a GraphQL query and builds it from an Apollo ResponseReader.
 * The companion's FIELDS array gives each response field its name, kind and optional flag, and the
 * companion invoke reads those entries by index, unwrapping required ones and leaving optional
 * ones nullable. Each nested object (images, variants, reviews summary) is a small class holding
 * __typename plus a Fragments wrapper around one fragment type. Its own FIELDS supply the typename
 * at index 0, and its Fragments entry is handed to readFragment. DefaultVariantMapper and
 * ReviewsSummaryMapper read the same nested FIELDS.
 */
package app.fragments

import api.request.ScalarType
import api.request.ProductStatus
import api.request.ProductTypeEnum
import app.graphql.requireBoolean
import app.graphql.requireDouble
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each property matches one FIELDS entry of the companion and is nullable exactly where that entry
 * is built with optional = true, for example statusEnum (optional) versus name (required). List
 * properties declare nullable elements, but invoke throws on a null element, so instances built by
 * invoke hold none.
 */
data class ProductCardFragment(
  val __typename: String,
  val iD: FID,
  val type: ProductTypeEnum,
  val name: String,
  val statusEnum: ProductStatus?,
  val likes: Any,
  val images: List<Image?>?,
  val generalImages: List<GeneralImage?>?,
  val attributeValueImages: List<AttributeValueImage?>?,
  val defaultVariant: DefaultVariant?,
  val variants: List<Variant?>?,
  val commission: Double?,
  val singleShipping: Boolean?,
  val description: String,
  val plainDescription: String?,
  val discountedSellingPrice: Double?,
  val discountPercentage: Double?,
  val sellingPrice: Double,
  val categoryID: Any,
  val rRPPrice: Double?,
  val reviewsSummary: ReviewsSummary?,
  val isBookmarked: Boolean
) {
  /**
   * An image
   */
  data class Image(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * invoke reads only FIELDS[0] for __typename; the second entry repeats the same description.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    /**
     * Holds the FileFragment that readFragment parses from the enclosing Image's object; invoke
     * builds it with FileFragment.fromResponse.
     */
    data class Fragments(
      val fileFragment: FileFragment
    ) {
      companion object {
        /**
         * invoke passes this FRAGMENT-typed entry to readFragment and unwraps the result with !!,
         * so a null fragment makes the whole parse throw.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  /**
   * Same shape as Image and also wraps a FileFragment; invoke parses it inline rather than through
   * GeneralImageMapper.
   */
  data class GeneralImage(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    data class Fragments(
      val fileFragment: FileFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  /**
   * Differs from Image only in the fragment it wraps, which invoke builds with
   * AttributeValueImageFragment.fromReader.
   */
  data class AttributeValueImage(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    data class Fragments(
      val attributeValueImageFragment: AttributeValueImageFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  /**
   * A product variant
   */
  data class DefaultVariant(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Read both by invoke and by DefaultVariantMapper, each taking index 0 for __typename and
       * Fragments.FIELDS[0] for the fragment, so reordering these arrays affects both readers.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    /**
     * invoke fills this by calling VariantFragment(f) directly, while DefaultVariantMapper goes
     * through VariantFragmentMapper.
     */
    data class Fragments(
      val variantFragment: VariantFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  /**
   * A product variant
   */
  data class Variant(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Items of the Variants list are parsed like DefaultVariant but use this separate class, so
     * the two types are not interchangeable.
     */
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    data class Fragments(
      val variantFragment: VariantFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  data class ReviewsSummary(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Read by invoke, which uses ReviewsSummaryFragment.fromResponse, and by
       * ReviewsSummaryMapper, which uses SectionReader; both rely on index 0 here and on
       * Fragments.FIELDS[0].
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }

    data class Fragments(
      val reviewsSummaryFragment: ReviewsSummaryFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )
      }
    }
  }

  companion object {
    /**
     * invoke reads these entries by fixed index, 0 to 21, so inserting, removing or reordering one
     * shifts every later index and must be matched there. The boolean argument is the optional
     * flag, and the entries with false are exactly the ones invoke unwraps with !! or a require
     * call. Indexes 1, 5 and 18 are built with forCustomType, so they are CustomTypeField
     * instances, which the casts in invoke rely on. The ScalarType given names the custom scalar
     * whose adapter readCustomType uses.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
      ResponseField.forEnum("Type", "Type", null, false, null),
      ResponseField.forString("Name", "Name", null, false, null),
      ResponseField.forEnum("StatusEnum", "StatusEnum", null, true, null),
      ResponseField.forCustomType("Likes", "Likes", null, false, ScalarType.UINT64, null),
      ResponseField.forList("Images", "Images", null, true, null),
      ResponseField.forList("GeneralImages", "GeneralImages", null, true, null),
      ResponseField.forList("AttributeValueImages", "AttributeValueImages", null, true, null),
      ResponseField.forObject("DefaultVariant", "DefaultVariant", null, true, null),
      ResponseField.forList("Variants", "Variants", null, true, null),
      ResponseField.forDouble("Commission", "Commission", null, true, null),
      ResponseField.forBoolean("SingleShipping", "SingleShipping", null, true, null),
      ResponseField.forString("Description", "Description", null, false, null),
      ResponseField.forString("PlainDescription", "PlainDescription", null, true, null),
      ResponseField.forDouble("DiscountedSellingPrice", "DiscountedSellingPrice", null, true, null),
      ResponseField.forDouble("DiscountPercentage", "DiscountPercentage", null, true, null),
      ResponseField.forDouble("SellingPrice", "SellingPrice", null, false, null),
      ResponseField.forCustomType("CategoryID", "CategoryID", null, false, ScalarType.UINT64, null),
      ResponseField.forDouble("RRPPrice", "RRPPrice", null, true, null),
      ResponseField.forObject("ReviewsSummary", "ReviewsSummary", null, true, null),
      ResponseField.forBoolean("IsBookmarked", "IsBookmarked", null, false, null)
    )

    /**
     * Reads every FIELDS entry in index order and assembles the fragment. A null required field,
     * or a null item inside any list, ends in an exception rather than a partly filled object.
     */
    operator fun invoke(reader: ResponseReader): ProductCardFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // readCustomType needs a CustomTypeField, which FIELDS[1] is because it was built with
      // forCustomType.
      val iD = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!
      // Type arrives as a raw string and is matched against ProductTypeEnum constants on the next
      // line.
      val typeRawValue = reader.readString(FIELDS[2])!!
      // Raw values without a matching constant map to UNKNOWN__
      val type = ProductTypeEnum.values().firstOrNull { it.rawValue == typeRawValue } ?: ProductTypeEnum.UNKNOWN__
      val name = reader.readString(FIELDS[3])!!
      // Unlike type, statusEnum is optional. An absent or null StatusEnum gives null, while a
      // present string matching no rawValue gives UNKNOWN__, so callers can tell the two cases
      // apart.
      val statusEnum = reader.readString(FIELDS[4])?.let { statusRawValue ->
        ProductStatus.values().firstOrNull { it.rawValue == statusRawValue } ?: ProductStatus.UNKNOWN__
      }
      // Typed Any because the UINT64 scalar comes through a custom adapter; the runtime class is
      // whatever that adapter returns. categoryID below is read the same way.
      val likes = reader.readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField)!!
      // readList yields null when Images is absent. Otherwise each item is read as an object with
      // __typename and a FileFragment, and map { it!! } throws if any item is null. Examples:
      // absent gives null, [] gives an empty list, and [obj, null] throws NullPointerException.
      val images = reader.readList(FIELDS[6]) { it.readObject { r -> Image(r.readString(Image.FIELDS[0])!!, Image.Fragments(r.readFragment(Image.Fragments.FIELDS[0]) { f -> FileFragment.fromResponse(f) }!!)) } }?.map { it!! }
      val generalImages = reader.readList(FIELDS[7]) { it.readObject { r -> GeneralImage(r.readString(GeneralImage.FIELDS[0])!!, GeneralImage.Fragments(r.readFragment(GeneralImage.Fragments.FIELDS[0]) { f -> FileFragment.fromResponse(f) }!!)) } }?.map { it!! }
      // Same list rules as images, but the fragment comes from
      // AttributeValueImageFragment.fromReader.
      val attributeValueImages = reader.readList(FIELDS[8]) { it.readObject { r -> AttributeValueImage(r.readString(AttributeValueImage.FIELDS[0])!!, AttributeValueImage.Fragments(r.readFragment(AttributeValueImage.Fragments.FIELDS[0]) { f -> AttributeValueImageFragment.fromReader(f) }!!)) } }?.map { it!! }
      // readObject gives null when DefaultVariant is absent; when it is present, both its
      // __typename and its variant fragment must be non-null.
      val defaultVariant = reader.readObject(FIELDS[9]) { r -> DefaultVariant(r.readString(DefaultVariant.FIELDS[0])!!, DefaultVariant.Fragments(r.readFragment(DefaultVariant.Fragments.FIELDS[0]) { f -> VariantFragment(f) }!!)) }
      // Same per-item rules as images: an absent list gives null and a null item throws.
      val variants = reader.readList(FIELDS[10]) { it.readObject { r -> Variant(r.readString(Variant.FIELDS[0])!!, Variant.Fragments(r.readFragment(Variant.Fragments.FIELDS[0]) { f -> VariantFragment(f) }!!)) } }?.map { it!! }
      // Optional doubles such as this one stay null when absent; no default such as 0.0 is put in
      // their place.
      val commission = reader.readDouble(FIELDS[11])
      val singleShipping = reader.readBoolean(FIELDS[12])
      val description = reader.readString(FIELDS[13])!!
      val plainDescription = reader.readString(FIELDS[14])
      val discountedSellingPrice = reader.readDouble(FIELDS[15])
      val discountPercentage = reader.readDouble(FIELDS[16])
      // SellingPrice is required, and requireDouble returns the non-null Double the constructor
      // needs, unlike the readDouble calls for the optional prices around it.
      val sellingPrice = reader.requireDouble(FIELDS[17])
      val categoryID = reader.readCustomType<Any>(FIELDS[18] as ResponseField.CustomTypeField)!!
      val rRPPrice = reader.readDouble(FIELDS[19])
      val reviewsSummary = reader.readObject(FIELDS[20]) { r -> ReviewsSummary(r.readString(ReviewsSummary.FIELDS[0])!!, ReviewsSummary.Fragments(r.readFragment(ReviewsSummary.Fragments.FIELDS[0]) { f -> ReviewsSummaryFragment.fromResponse(f) }!!)) }
      // requireBoolean yields the non-null Boolean that isBookmarked needs, while singleShipping
      // above stays nullable.
      val isBookmarked = reader.requireBoolean(FIELDS[21])
      // Named arguments tie each value to its property, so the constructor's parameter order need
      // not follow FIELDS order.
      return ProductCardFragment(
        __typename = __typename,
        iD = iD,
        type = type,
        name = name,
        statusEnum = statusEnum,
        likes = likes,
        images = images,
        generalImages = generalImages,
        attributeValueImages = attributeValueImages,
        defaultVariant = defaultVariant,
        variants = variants,
        commission = commission,
        singleShipping = singleShipping,
        description = description,
        plainDescription = plainDescription,
        discountedSellingPrice = discountedSellingPrice,
        discountPercentage = discountPercentage,
        sellingPrice = sellingPrice,
        categoryID = categoryID,
        rRPPrice = rRPPrice,
        reviewsSummary = reviewsSummary,
        isBookmarked = isBookmarked
      )
    }
  }
}
