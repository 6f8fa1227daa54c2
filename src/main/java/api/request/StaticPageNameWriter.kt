/*
 * Writes each page name of a StaticPageRequest as a string list item, in order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Being a function of the item writer, it can be passed directly to writeList.
 */
class StaticPageNameWriter(val request: StaticPageRequest) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (name in request.name) {
      listItemWriter.writeString(name)
    }
  }
}
