package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DetailsMapper : Function1<ResponseReader, DetailsQuery.Details> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): DetailsQuery.Details {
    val typename = from.readString(DetailsQuery.Details.FIELDS[0])!!
    val main = from.readObject(DetailsQuery.Details.FIELDS[1], DetailsMainMapper)!!
    // typename and main are required; entries and extra may be null, but a null element inside
    // entries throws NullPointerException.
    val entries = from.readList(DetailsQuery.Details.FIELDS[2], DetailsEntryMapper)?.map { it!! }
    val extra = from.readObject(DetailsQuery.Details.FIELDS[3], DetailsExtraMapper)
    return DetailsQuery.Details(typename, main, entries, extra)
  }
}
