/*
 * One page of data with a total count and a nullable next page.
 */
package me.jallavo.bases

data class PaginatedData<out T>(
	val total:Int,
	val data:T,
	val nextPage:Int?
)
