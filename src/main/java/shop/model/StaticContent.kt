/*
 * Static content item holding base64 content, a position and a content type.
 */
package shop.model


data class StaticContent(
    val id: ULong,
    val base64Content: String,
    val position: ResellerNoteType,
    val name: StaticContentType
)
