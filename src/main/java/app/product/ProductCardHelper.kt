/*
 * Turns product cards into ProductItem rows, folds like and bookmark maps into those rows, builds
 * the discount label, reads style attributes and handles the camera and gallery round trips. The
 * label either fills a parameterised template or puts the styled amount in front of the plain
 * template. The camera helpers pair by request code 111111, and onPickImageResult checks 111112.
 * Each list helper returns a new list.
 */
package app.product

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.addaddress.AllergenUtils
import app.attrs.Styleables
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode
import me.jallavo.entities.DiscountDescriptionTemplate
import me.jallavo.entities.DiscountType
import me.jallavo.entities.ProductCard
import shop.model.ProductBookmark
import shop.model.ProductItem
import shop.model.ProductLike

/**
 * Product card helpers: card items from product cards, likes and bookmarks, discount texts, style
 * attributes and the camera and gallery results. (ProductCardHelper.java holds the same members in
 * the shrunk form, which Java cannot compile against ProductItem.)
 */
object ProductCardHelper {

    @JvmStatic
    fun getResourceIdAttr(context: Context, attrs: AttributeSet?, styleAttr: Int, defStyleRes: Int): Int {
        // Reads the first attribute of Styleables.RESOURCE_ATTRS from the attributes, the style or
        // the default style. It returns -1 when none is set and recycles the array before
        // returning.
        val ta = context.obtainStyledAttributes(attrs, Styleables.RESOURCE_ATTRS, styleAttr, defStyleRes)
        val result = ta.getResourceId(0, -1)
        ta.recycle()
        return result
    }

    @JvmStatic
    fun buildDiscountText(
        discountCode: DiscountCode,
        context: Context?,
        textStyle: Int,
        textColor: Int,
        labelTextStyle: Int
    ): SpannableString {
        // Without a description the label is three spaces, not empty.
        val description = discountCode.description ?: return SpannableString("   ")
        if (!description.parameters.isNullOrEmpty()) {
            // With parameters the template is filled as it is; the amount, the type and the styles
            // go unused.
            return fillTemplate(description)
        }
        var string = ""
        // PERCENTAGE truncates the amount, so 12.9 gives "12". FIXED formats it as Money followed
        // by a space. Any other type leaves the prefix empty, and the first two spans then cover
        // nothing.
        if (discountCode.type == DiscountType.PERCENTAGE) {
            string = "${discountCode.amount.toInt()}"
        } else if (discountCode.type == DiscountType.FIXED) {
            string = Money(discountCode.amount).toString()
            string = "$string "
        }
        val spannableString = SpannableString(string + description.template)
        if (context != null) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The amount gets textStyle and textColor and
            // the rest gets labelTextStyle; with no context the text is returned unstyled.
            spannableString.setSpan(TextAppearanceSpan(context, textStyle), 0, string.length, 33)
            spannableString.setSpan(ForegroundColorSpan(textColor), 0, string.length, 33)
            spannableString.setSpan(TextAppearanceSpan(context, labelTextStyle), string.length, spannableString.length, 33)
        }
        return spannableString
    }

    @JvmStatic
    fun getDrawableAttr(context: Context, ta: TypedArray, styleable: Int): Drawable? {
        // A resource id goes through AppCompatResources so that vector drawables resolve. With no
        // id, or no result, the array's own drawable is returned, which may be null.
        if (ta.hasValue(styleable)) {
            val resourceId = ta.getResourceId(styleable, 0)
            if (resourceId != 0) {
                AppCompatResources.getDrawable(context, resourceId)?.let { return it }
            }
        }
        return ta.getDrawable(styleable)
    }

    @JvmStatic
    fun toCardItem(productCard: ProductCard): ProductItem {
        // When the check on this fixed literal holds, the price is the discounted selling price;
        // otherwise it is the selling price.
        val price = if ("northwindProd".contains("northwind")) productCard.discountedSellingPrice else productCard.sellingPrice

        // In the first branch the selling price is struck through only when a nonzero discount
        // percentage exists. In the other, the recommended price is struck through only when it
        // exceeds the selling price.
        val crossedPrice = if ("northwindProd".contains("northwind")) {
            val percentage = productCard.discountedPercentage
            if (percentage != null && percentage != 0.0) productCard.sellingPrice else null
        } else {
            val rrp = productCard.rrpPrice
            if (rrp != null && rrp.price > productCard.sellingPrice.price) rrp else null
        }

        val minRrp = productCard.minRrpPrice
        // The minimum recommended price is kept only when the literal check fails and it exceeds
        // the minimum selling price.
        val money = if (!"northwindProd".contains("northwind") && minRrp != null && minRrp.price > productCard.minSellingPrice.price) minRrp else null

        // The first image's URL serves as the thumbnail; a null isLiked becomes false and a null
        // discount percentage becomes 0.0.
        return ProductItem(
            productCard.id, productCard.type, productCard.likeCount.toLong(), productCard.name,
            productCard.images?.firstOrNull()?.url, productCard.images, productCard.generalImages,
            productCard.description, productCard.plainDescription, productCard.availableTypes, productCard.defaultVariantId,
            productCard.selectedAttributeValueIdWithThumbnail,
            productCard.hasOneVariant, productCard.isInventoryLow, productCard.promotion, productCard.isOutOfStock,
            price.toString(), crossedPrice?.toString(), productCard.minSellingPrice.toString(), money?.toString(), productCard.commission?.toString(),
            productCard.isLiked ?: false, productCard.isBookmarked, false,
            productCard.reviewsSummary?.stars, productCard.reviewsSummary?.total, productCard.discountedPercentage ?: 0.0,
            productCard.attributeValueImageMap
        )
    }

    @JvmStatic
    fun startCameraIntent(fragment: Fragment, photoURI: Uri) {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        try {
            // The capture is written to photoURI, and a missing camera app is logged rather than
            // thrown.
            intent.putExtra("output", photoURI)
            fragment.startActivityForResult(intent, 111111)
        } catch (e: ActivityNotFoundException) {
            AllergenUtils.logError(fragment, e)
        }
    }

    @JvmStatic
    fun onCameraResult(requestCode: Int, resultCode: Int, data: Intent?, onImageCaptured: ((Uri) -> Unit)?, onCaptured: () -> Unit) {
        // Only the request code and the result code decide; the returned intent isn't read.
        if (requestCode == 111111 && resultCode == Activity.RESULT_OK) {
            onCaptured()
        }
    }

    /**
     * Each parameter fills the next "*" of the template.
     */
    @JvmStatic
    fun fillTemplate(discountDescriptionTemplate: DiscountDescriptionTemplate?): SpannableString {
        // Template "Save * on * items" with ["10%", "3"] gives "Save 10% on 3 items". Parameters
        // past the last "*" change nothing, and null or empty parameters give an empty string.
        var str = ""
        discountDescriptionTemplate?.parameters?.forEachIndexed { i, parameter ->
            if (i == 0) str = discountDescriptionTemplate.template
            val index = str.indexOf("*")
            if (index >= 0) str = str.replaceRange(index, index + 1, parameter)
        }
        return SpannableString(str)
    }

    @JvmStatic
    fun onPickImageResult(requestCode: Int, resultCode: Int, data: Intent?, onError: ((Exception) -> Unit)?, onPicked: (Uri) -> Unit) {
        // Any other request, a cancel or a result without a URI is ignored, so onPicked only ever
        // gets a non-null URI.
        if (requestCode != 111112 || resultCode != Activity.RESULT_OK || data == null || data.data == null) {
            return
        }
        onPicked(data.data!!)
    }

    @JvmStatic
    fun markProductSelected(list: List<ProductItem>, productId: FID, selected: Boolean): List<ProductItem> =
        list.map { if (it.productId == productId) it.copy(likeLoading = selected) else it }

    @JvmStatic
    fun applyLikesAndBookmarks(list: List<ProductItem>, likesMap: Map<FID, ProductLike>, bookmarkMap: Map<FID, ProductBookmark>): List<ProductItem> =
        list.map { productItem ->
            var updatedItem = likesMap[productItem.productId]?.let {
                // A like entry replaces the count and liked flag, then a bookmark entry replaces
                // its flag; an item absent from both maps is returned as it is.
                productItem.copy(likeCount = it.likeCount.toLong(), isLiked = it.isLiked)
            } ?: productItem
            bookmarkMap[productItem.productId]?.let {
                updatedItem = updatedItem.copy(isBookmarked = it.isBookmarked)
            }
            updatedItem
        }
}

// The use cases call these two as extensions.
fun ProductCard.toCardItem(): ProductItem = ProductCardHelper.toCardItem(this)

fun List<ProductItem>.applyLikesAndBookmarks(likesMap: Map<FID, ProductLike>, bookmarkMap: Map<FID, ProductBookmark>): List<ProductItem> =
    ProductCardHelper.applyLikesAndBookmarks(this, likesMap, bookmarkMap)
