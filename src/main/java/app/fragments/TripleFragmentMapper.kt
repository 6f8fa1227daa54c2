package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TripleFragmentMapper: (ResponseReader) -> CardPhoneAddress {

    override fun invoke(reader: ResponseReader): CardPhoneAddress {
        // Throws if the first field is null; the other two may come back as null.
        return with(CardPhoneAddress.FIELDS) { CardPhoneAddress(reader.readString(this[0])!!,reader.c(this[1]),reader.readString(this[2])) }
    }

}
