/*
 * Wraps the AddressFragment reader constructor as a function object for reader arguments.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

object AddressFragmentReader : (ResponseReader) -> AddressFragment {
  override fun invoke(reader: ResponseReader): AddressFragment = AddressFragment(reader)
}
