/*
 * Holds a page number and a page size, passes writing to PayoutsRequestWriter and gives value
 * equality over both.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class PayoutsRequest(
    val page: Int,
    val pageSize: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = PayoutsRequestWriter(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is PayoutsRequest) return false;
    if (page != other.page) return false;
    if (pageSize != other.pageSize) return false;
    return true;
  }

  override fun hashCode(): Int {
    // Worked case: page 2 and pageSize 10 hash to 2 * 31 + 10 = 72, while page 10 and pageSize 2
    // give 312, so swapped values differ.
    var result = page
    result = result * 31 + pageSize
    return result;
  }

  override fun toString(): String = buildString {
    append("PayoutsRequest(")
    append("page=")
    append(page)
    append(", ")
    append("pageSize=")
    append(pageSize)
    append(')')
  }

}
