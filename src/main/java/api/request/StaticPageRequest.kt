/*
 * Holds a list of static page names, serialized by StaticPageRequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class StaticPageRequest(
  val name: List<String>
) : InputType {
    override fun marshaller() = StaticPageRequestAdapter(this)
}
