/*
 * Reads one LoginWithEmailPasswordItem from a response reader. It takes the string at FIELDS[0]
 * and the fragment at Fragments.FIELDS[0], built by FragmentMapper, and wraps the fragment in
 * Fragments. A null for either value throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LoginWithEmailPasswordItemReader : Function1<ResponseReader, LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem> {
  override fun invoke(reader: ResponseReader): LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem {
    return LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem(
        reader.readString(LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem.FIELDS[0])!!,
        LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem.Fragments(
            reader.readFragment(LoginWithEmailPasswordMutation.LoginWithEmailPasswordItem.Fragments.FIELDS[0],
                FragmentMapper)!!))
  }
}
