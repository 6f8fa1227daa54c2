package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CardExpiryMapper : Function1<ResponseReader, CardExpiryFragment> {
    override fun invoke(reader: ResponseReader): CardExpiryFragment {
        // Delegates to CardExpiryFragment.fromResponse so it fits readObject's mapper parameter.
        return CardExpiryFragment.fromResponse(reader)
    }
}
