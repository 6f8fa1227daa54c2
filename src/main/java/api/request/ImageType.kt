/*
 * Enumerates image and file categories sent in GraphQL input. Each raw value is the constant's
 * name in lowercase, so BANNER_IMAGES sends "banner_images", while UNKNOWN__ keeps its uppercase
 * form.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ImageType(
  override val rawValue: String,
) : EnumValue {
  PUSH_NOTIFICATION_IMAGES("push_notification_images"),
  BADGE_IMAGES("badge_images"),
  BANNER_IMAGES("banner_images"),
  CANCEL_ORDER_ITEM_IMAGES("cancel_order_item_images"),
  CATEGORY_IMAGES("category_images"),
  INVOICE_FILES("invoice_files"),
  PRODUCT_IMAGES("product_images"),
  USER_AVATAR_IMAGES("user_avatar_images"),
  PRODUCT_COLLECTION_IMAGES("product_collection_images"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
