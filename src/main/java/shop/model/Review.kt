/*
 * Customer review with a star count, optional avatar, attachments, location and first company
 * reply, nesting the three value types it uses.
 */
package shop.model

import calendar.Calendar2

data class Review(
	val id: ULong,
	val name: String?,
	val content: String?,
	val stars: ULong,
	val avatar: ProfileImage?,
	val location: String?,
	val createdAt: Calendar2?,
	val attachments: List<Attachment>?,
	
	val firstCompanyComment: FirstCompanyComment?
) {
	data class ProfileImage(
		val url: String,
		val width: ULong,
		val height: ULong,
	)
	
	data class Attachment(
		val dimension: String,
		val mimeType: String,
		val url: String,
	)
	
	/**
	 * Unlike the review's own createdAt, the reply's timestamp is never null.
	 */
	data class FirstCompanyComment(
		val comment: String,
		val createdAt: Calendar2,
	)
}
