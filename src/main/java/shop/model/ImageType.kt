/*
 * Two image categories: user avatars and images attached to order-item cancellations.
 */
package shop.model

enum class ImageType {
    AVATAR,
    CANCEL_ORDER_ITEM_IMAGES,
}
