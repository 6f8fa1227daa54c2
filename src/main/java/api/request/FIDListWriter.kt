/*
 * Writes every id in the list, in order, as a UINT64 custom scalar item; an empty list writes
 * nothing.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class FIDListWriter(private val ids: List<Any>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    ids.forEach {
      listItemWriter.writeCustom(ScalarType.UINT64, it)
    }
  }
}
