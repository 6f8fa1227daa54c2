/*
 * Requests one page by number, with twenty items per page by default.
 */
package me.jallavo.bases

data class PagedRequest(
	val page:Int,
	val pageSize:Int=20
)
