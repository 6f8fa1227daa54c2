/*
 * Builds StaticPages from a string and a list read with ResultMapper2. A null list stays null, but
 * a null element inside it throws at it!!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListRecordReader : Function1<ResponseReader, GetStaticPagesQuery.StaticPages> {

  override fun invoke(reader: ResponseReader): GetStaticPagesQuery.StaticPages {
      val companion = GetStaticPagesQuery.StaticPages.Companion
      val FIELDS = companion.FIELDS
      return GetStaticPagesQuery.StaticPages(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1], ResultMapper2)?.map { it!! })
  }
}
