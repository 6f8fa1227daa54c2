/*
 * Reads RefreshTokenField: its __typename string, then a fragment mapped by
 * LoginResponseFragmentMapper and wrapped in RefreshTokenField.Fragments. A null from either read
 * throws NullPointerException at the !!.
 */
package app.graphql

import app.graphql.RefreshTokenMutation.RefreshTokenField
import com.apollographql.apollo.api.internal.ResponseReader

object ItemContainerReader : Function1<ResponseReader, RefreshTokenField> {

  override fun invoke(reader: ResponseReader): RefreshTokenField {
      val companion = RefreshTokenField.Companion
      val FIELDS = companion.FIELDS
      return RefreshTokenField(
              typename = reader.readString(FIELDS[0])!!,
              fragments = RefreshTokenField.Fragments(
                      reader.readFragment(RefreshTokenField.Fragments.FIELDS[0], LoginResponseFragmentMapper)!!
              )
      )
  }
}
