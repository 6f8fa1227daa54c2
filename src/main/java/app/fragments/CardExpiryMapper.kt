package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CardExpiryMapper : Function1<ResponseReader, CardFragment> {
    override fun invoke(reader: ResponseReader): CardFragment {
        // Delegates to CardFragmentReader, CardFragment's reader, so it fits readObject's mapper parameter.
        return app.graphql.CardFragmentReader()(reader)
    }
}
