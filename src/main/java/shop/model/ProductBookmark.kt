/*
 * Pairs a product FID with whether that product is bookmarked.
 */
package shop.model

import me.jallavo.bases.FID

data class ProductBookmark(val id: FID, val isBookmarked: Boolean)
