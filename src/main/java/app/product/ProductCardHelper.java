/*
 * Groups static helpers for product cards: reading single values from styled attributes, building
 * discount labels, turning a ProductCard entity into the ProductItem shown in lists, and launching
 * or handling image capture and pick results. buildDiscountText either hands off to fillTemplate,
 * which substitutes template parameters, or prefixes the template with a styled percentage or
 * money amount. toCardItem renders prices as strings once. Later updates through
 * markProductSelected and applyLikesAndBookmarks work on ProductItem values and return new lists,
 * built with ProductItem.copy for matching items. startCameraIntent and onCameraResult share
 * request code 111111, while onPickImageResult accepts only 111112.
 */
package app.product;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.fragment.app.p_2;

import app.addaddress.AllergenUtils;
import app.attrs.Styleables;

import reader.PageReader;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import shop.model.ProductBookmark;
import shop.model.ProductItem;
import shop.model.ProductLike;

import me.jallavo.bases.FID;
import me.jallavo.bases.Money;
import me.jallavo.entities.AttributeValueImageMap;
import me.jallavo.entities.DiscountCode;
import me.jallavo.entities.DiscountDescriptionTemplate;
import me.jallavo.entities.DiscountType;
import me.jallavo.entities.File;
import me.jallavo.entities.ProductCard;
import me.jallavo.entities.ProductType;
import me.jallavo.entities.ReviewsSummary;

import resources.ProductFragmentReader;

import internal.Intrinsics;

import text.StringsKt;

import cart.CartItemId;

import collections.CollectionsKt;

import functions.Function0;
import functions.Function1;

public class ProductCardHelper {

    /**
     * Returns -1 when the attribute has no resource id. The TypedArray is recycled before
     * returning because only this one value is needed from it.
     */
    public static int getResourceIdAttr(Context context, AttributeSet attrs, int styleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.RESOURCE_ATTRS, styleAttr, defStyleRes);
        int result = ta.getResourceId(0, -1);
        ta.recycle();
        return result;
    }

    /**
     * Three cases decide the result. With no description the result is three spaces. With at least
     * one template parameter, fillTemplate builds the text. Otherwise a prefix built from the
     * discount type is prepended to the template and styled apart from it.
     */
    public static final SpannableString buildDiscountText(
        DiscountCode discountCode,
        Context context,
        int textStyle,
        int textColor,
        int labelTextStyle
    ) {
        Intrinsics.checkNotNullParameter(discountCode, "<this>");
        if (discountCode.getDescription() == null) {
            return new SpannableString("   ");
        }
        Collection parameters = discountCode.getDescription().getParameters();
        // The 1/0 ternary yields 0 only for a non-null, non-empty collection, so fillTemplate is
        // used only when at least one parameter exists.
        if ((parameters == null || parameters.isEmpty() ? 1 : 0) == 0) {
            return fillTemplate(discountCode.getDescription());
        }
        String string = "";
        if (discountCode.getType() == DiscountType.PERCENTAGE) {
            // The cast truncates the amount: 12.7 is passed on as 12.
            String percentText = PageReader.concat(new StringBuilder(), (int) discountCode.getAmount(), "");
            string = percentText;
        } else if (discountCode.getType() == DiscountType.FIXED) {
            String amountText = new Money(discountCode.getAmount(), null, 2, null).toString();
            string = amountText;
            // Only the fixed-amount prefix gets a trailing space here. A type other than
            // PERCENTAGE or FIXED leaves the prefix empty.
            string = string + " ";
        }
        SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(string, discountCode.getDescription().getTemplate()));
        if (context != null) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The prefix [0, prefix length) gets
            // textStyle and textColor, and the rest gets labelTextStyle. With a null context the
            // text is returned without spans.
            spannableString.setSpan(new TextAppearanceSpan(context, textStyle), 0, string.length(), 33);
            spannableString.setSpan(new ForegroundColorSpan(textColor), 0, string.length(), 33);
            spannableString.setSpan(new TextAppearanceSpan(context, labelTextStyle), string.length(), spannableString.length(), 33);
        }
        return spannableString;
    }

    /**
     * Prefers resolving the resource id through ProductFragmentReader.getDrawable. It falls back
     * to ta.getDrawable when the attribute is unset, its id is 0, or that helper returns null.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray ta, int styleable) {
        Drawable drawableFromResId;
        if (ta.hasValue(styleable)) {
            int resourceId = ta.getResourceId(styleable, 0);
            if (resourceId != 0 && (drawableFromResId = ProductFragmentReader.getDrawable(context, resourceId)) != null) {
                return drawableFromResId;
            }
        }
        return ta.getDrawable(styleable);
    }

    /**
     * Converts the card to a ProductItem, choosing price and crossed-out price by one of two
     * rules. The same literal check is used three times, so every price decision follows the same
     * branch.
     */
    public static final ProductItem toCardItem(ProductCard productCard) {
        Money money;
        Intrinsics.checkNotNullParameter(productCard, "<this>");

        Money price = StringsKt.contains("northwindProd", "northwind", false, 2)
                ? productCard.getDiscountedSellingPrice()
                : productCard.getSellingPrice();

        Money crossedPrice;
        // In the first branch the crossed price is the full selling price unless the discount
        // percentage is exactly 0.0. A null percentage still shows it.
        if (StringsKt.contains("northwindProd", "northwind", false, 2)) {
            Double percentage = productCard.getDiscountedPercentage();
            crossedPrice = (percentage == null || percentage.doubleValue() != 0.0) ? productCard.getSellingPrice() : null;
        } else {
            // Otherwise the RRP is shown crossed only when strictly above the selling price: RRP
            // 20 against 15 is kept, while 15 against 15 gives null. A non-null RRP requires a
            // non-null selling price here.
            crossedPrice = (productCard.getRrpPrice() != null && productCard.getRrpPrice().getPrice() > productCard.getSellingPrice().getPrice()) ? productCard.getRrpPrice() : null;
        }

        // A minimum crossed price exists only in the second branch, and only when the minimum RRP
        // is strictly above the minimum selling price.
        if (!StringsKt.contains("northwindProd", "northwind", false, 2)
            && productCard.getMinRrpPrice() != null
            && productCard.getMinRrpPrice().getPrice() > productCard.getMinSellingPrice().getPrice()) {
            money = productCard.getMinRrpPrice();
        } else {
            money = null;
        }

        FID id = productCard.getId();
        ProductType type = productCard.getType();
        long likeCount = productCard.getLikeCount_s_VKNKU();
        String name = productCard.getName();
        List<File> images = productCard.getImages();
        File file;
        // The url is null when the image list is null or firstOrNull yields null.
        String url = images != null && (file = CollectionUtils.firstOrNull(images)) != null ? file.getUrl() : null;
        List<File> allImages = productCard.getImages();
        List<File> generalImages = productCard.getGeneralImages();
        String description = productCard.getDescription();
        String plainDescription = productCard.getPlainDescription();
        String availableTypes = productCard.getAvailableTypes();
        FID defaultVariantId = productCard.getDefaultVariantId();
        boolean hasOneVariant = productCard.getHasOneVariant();
        boolean inventoryLow = productCard.isInventoryLow();
        DiscountCode promotion = productCard.getPromotion();
        boolean outOfStock = productCard.isOutOfStock();
        // String.valueOf turns a null price into the text "null". The optional price strings below
        // stay null instead.
        String priceText = String.valueOf(price);
        String crossedPriceText = crossedPrice != null ? crossedPrice.toString() : null;
        // Requires a non-null minimum selling price.
        String minPriceText = productCard.getMinSellingPrice().toString();
        String minCrossedPriceText = money != null ? money.toString() : null;
        Money commission = productCard.getCommission();
        String commissionText = commission != null ? commission.toString() : null;
        Boolean liked = productCard.isLiked();
        // A null liked flag counts as not liked, and a null discounted percentage counts as 0.0
        // below.
        boolean likedValue = liked != null ? liked.booleanValue() : false;
        boolean isBookmarked = productCard.isBookmarked();
        ReviewsSummary reviewsSummary = productCard.getReviewsSummary();
        Double stars = reviewsSummary == null ? null : Double.valueOf(reviewsSummary.getStars());
        ReviewsSummary totalSummary = productCard.getReviewsSummary();
        CartItemId reviewCount = totalSummary != null ? new CartItemId(totalSummary.getTotal_s_VKNKU()) : null;
        Double discountedPercentage = productCard.getDiscountedPercentage();
        double percentageValue = discountedPercentage != null ? discountedPercentage.doubleValue() : 0.0d;
        List<AttributeValueImageMap> attributeValueImageMap = productCard.getAttributeValueImageMap();
        List<String> selectedAttributeValueIdWithThumbnail = productCard.getSelectedAttributeValueIdWithThumbnail();
        // The boolean after isBookmarked starts false. markProductSelected later passes its
        // selected argument in that same position.
        return new ProductItem(
            id, type, likeCount, name,
            url, allImages, generalImages,
            description, plainDescription, availableTypes, defaultVariantId,
            selectedAttributeValueIdWithThumbnail,
            hasOneVariant, inventoryLow, promotion, outOfStock,
            priceText, crossedPriceText, minPriceText, minCrossedPriceText, commissionText,
            likedValue, isBookmarked, false,
            stars, reviewCount, percentageValue,
            attributeValueImageMap,
            null
        );
    }

    /**
     * The "output" extra asks the camera app to write the image to photoURI. If no activity can
     * handle the capture intent, the ActivityNotFoundException is logged through
     * AllergenUtils.logError instead of propagating.
     */
    public static final void startCameraIntent(p_2 fragment, Uri photoURI) {
        Intrinsics.checkNotNullParameter(photoURI, "photoURI");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            intent.putExtra("output", photoURI);
            fragment.startActivityForResult(intent, 111111);
        } catch (ActivityNotFoundException e) {
            AllergenUtils.logError(fragment, e);
        }
    }

    /**
     * Invokes onCaptured only when the request code matches startCameraIntent's and resultCode is
     * -1 (Activity.RESULT_OK). Cancelled captures and other requests do nothing.
     */
    public static void onCameraResult(int requestCode, int resultCode, Intent data, Function1 onImageCaptured, Function0 onCaptured, int unusedFlags) {
        if (requestCode == 111111 && resultCode == -1) {
            onCaptured.invoke();
        }
    }

    /**
     * Replaces "*" markers left to right, one per parameter. For example, "Save * on *" with
     * ["10%", "shoes"] becomes "Save 10% on shoes", and with ["10%"] alone it becomes "Save 10% on
     * *". A null template holder or empty parameters gives an empty string.
     */
    public static final SpannableString fillTemplate(DiscountDescriptionTemplate discountDescriptionTemplate) {
        String str = "";
        if (discountDescriptionTemplate != null) {
            Collection parameters = discountDescriptionTemplate.getParameters();
            if (parameters != null) {
                boolean first = true;
                Iterator it = parameters.iterator();
                while (it.hasNext()) {
                    String parameter = (String) it.next();
                    // Each parameter fills the next "*" of the template
                    if (first) {
                        // The template is taken only once a parameter exists, which is why no
                        // parameters yields "" rather than the template.
                        str = discountDescriptionTemplate.getTemplate();
                        first = false;
                    }
                    String template = str;
                    Intrinsics.checkNotNullParameter(template, "<this>");
                    Intrinsics.checkNotNullParameter("*", "oldValue");
                    Intrinsics.checkNotNullParameter(parameter, "newValue");
                    // The search restarts at 0 on every pass, so a "*" inside an earlier parameter
                    // is replaced by a later one. For example, "x *" with ["a*", "b"] ends as "x
                    // ab".
                    int index = StringsKt.indexOf(template, "*", 0, false, 2);
                    if (index < 0) {
                        // Parameters beyond the number of markers are skipped.
                        continue;
                    }
                    int end = index + 1;
                    Intrinsics.checkNotNullParameter(template, "<this>");
                    Intrinsics.checkNotNullParameter(parameter, "replacement");
                    if (end < index) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + index
                                + ").");
                    }
                    str = new StringBuilder().append(template, 0, index).append((CharSequence) parameter)
                            .append(template, end, template.length()).toString();
                }
            }
        }
        return new SpannableString(str);
    }

    public static void onPickImageResult(int requestCode, int resultCode, Intent data,
                                          Function1 onError, Function1 onPicked, int unusedFlags) {
        // Returns without calling either callback on any other request code, a non-OK result, or a
        // missing data Uri.
        if (requestCode != 111112 || resultCode != -1 || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Intrinsics.checkNotNull(uri);
        onPicked.invoke(uri);
    }

    /**
     * Returns a new list of the same size and order. Every item whose productId equals productId,
     * not only the first, is replaced by a copy carrying selected. Other items are added as the
     * same instances.
     */
    public static final List<ProductItem> markProductSelected(List<ProductItem> list, FID productId, boolean selected) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(productId, "productId");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductItem productItem = (ProductItem) it.next();
            if (Intrinsics.areEqual(productItem.productId, productId)) {
                productItem = ProductItem.copy(productItem, null, null, 0L, null, null, null, null, null, null, null, null, null, false, false, null, false, null, null, null, null, null, false, false, selected, null, null, 0.0, null, 260046847);
            }
            arrayList.add(productItem);
        }
        return arrayList;
    }

    /**
     * Returns a new list where each item found in likesMap gets that like's count and liked flag,
     * and each item found in bookmarkMap gets its bookmarked flag. Items in neither map are added
     * unchanged.
     */
    public static final List<ProductItem> applyLikesAndBookmarks(List<ProductItem> list, Map<FID, ProductLike> likesMap, Map<FID, ProductBookmark> bookmarkMap) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(likesMap, "likesMap");
        Intrinsics.checkNotNullParameter(bookmarkMap, "bookmarkMap");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductItem productItem = (ProductItem) it.next();
            ProductLike productLike = (ProductLike) likesMap.get(productItem.productId);
            ProductItem updatedItem;
            if (productLike != null) {
                updatedItem = ProductItem.copy(productItem, null, null, productLike.likeCount, null, null, null, null, null, null, null, null, null, false, false, null, false, null, null, null, null, null, productLike.isLiked, false, false, null, null, 0.0, null, 266338299);
            } else {
                updatedItem = productItem;
            }
            // The lookup uses the original productId. The bookmark copy starts from updatedItem,
            // so it is applied on top of any like update rather than replacing it.
            ProductBookmark productBookmark = (ProductBookmark) bookmarkMap.get(productItem.productId);
            if (productBookmark != null) {
                updatedItem = ProductItem.copy(updatedItem, null, null, 0L, null, null, null, null, null, null, null, null, null, false, false, null, false, null, null, null, null, null, false, productBookmark.isBookmarked, false, null, null, 0.0, null, 264241151);
            }
            arrayList.add(updatedItem);
        }
        return arrayList;
    }
}
