package shop.model

import ids.CartItemId

/**
 * The content arrives as Base64 text. Placement is given by a ResellerNoteType.
 */
data class StaticContent(
    val id: CartItemId,
    val base64Content: String,
    val position: ResellerNoteType,
    val name: StaticContentType
)
