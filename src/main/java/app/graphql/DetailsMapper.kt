/*
 * Builds a SelectVariantQuery.SelectVariants from a response reader, reading FIELDS by position
 * and handing nested objects and list elements to the named readers.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DetailsMapper : Function1<ResponseReader, SelectVariantQuery.SelectVariants> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): SelectVariantQuery.SelectVariants {
    val typename = from.readString(SelectVariantQuery.SelectVariants.FIELDS[0])!!
    val main = from.readObject(SelectVariantQuery.SelectVariants.FIELDS[1], ItemDataReader)!!
    // A missing list stays null, but any null element makes !! throw; extra below may be null.
    val entries = from.readList(SelectVariantQuery.SelectVariants.FIELDS[2], DetailsEntryMapper)?.map { it!! }
    val extra = from.readObject(SelectVariantQuery.SelectVariants.FIELDS[3], DeliveryReader)
    return SelectVariantQuery.SelectVariants(typename, main, entries, extra)
  }
}
