/*
 * Reads a CartErrorFragment by handing the whole response reader to CartErrorFragment.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReadFragment : Function1<ResponseReader, CartErrorFragment> {
    override operator fun invoke(reader: ResponseReader): CartErrorFragment {
        return CartErrorFragment.fromReader(reader)
    }
}
