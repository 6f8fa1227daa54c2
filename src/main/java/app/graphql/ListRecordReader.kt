package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListRecordReader : Function1<ResponseReader, StaticPages> {

  override fun invoke(reader: ResponseReader): StaticPages {
      val companion = StaticPages.Companion
      val FIELDS = companion.FIELDS
      // An absent list stays null, but any null element inside it throws NullPointerException.
      return StaticPages(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1], ResultMapper)?.map { it!! })
  }
}
