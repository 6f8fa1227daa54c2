/*
 * Builds a SelectVariantQuery.Variant from a reader: the typename at FIELDS[0] and a
 * VariantFragment read through Fragments.FIELDS[0]. If either is null, it throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemDataReader: Function1<ResponseReader, SelectVariantQuery.Variant> {
  override fun invoke(reader: ResponseReader):SelectVariantQuery.Variant = SelectVariantQuery.Variant(
    __typename = reader.readString(SelectVariantQuery.Variant.FIELDS[0])!!,
    fragments = SelectVariantQuery.Variant.Fragments(reader.readFragment(
      SelectVariantQuery.Variant.Fragments.FIELDS[0],
      app.fragments.VariantFragmentMapper
    )!!)
  )

  }
