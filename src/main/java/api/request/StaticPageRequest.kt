package api.request

import p2.InputType

/**
 * The adapter reads name through StaticPageNameWriter, one string each.
 */
data class StaticPageRequest(
  val name: List<String>
) : InputType
