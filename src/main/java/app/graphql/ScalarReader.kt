/*
 * Turns a response reader into an OrderFragment by passing it to OrderFragment.invoke.
 */
package app.graphql

import app.fragments.OrderFragment
import com.apollographql.apollo.api.internal.ResponseReader

val ScalarReader: (ResponseReader) -> OrderFragment = {

    p -> OrderFragment.invoke(p)
}
