/*
 * Reads three strings into CardPhoneAddressFragment by FIELDS position. Only the first is forced
 * non-null; the other two stay null when missing.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TripleFragmentMapper: (ResponseReader) -> CardPhoneAddressFragment {

    override fun invoke(reader: ResponseReader): CardPhoneAddressFragment {
        return with(CardPhoneAddressFragment.FIELDS) { CardPhoneAddressFragment(reader.readString(this[0])!!,reader.readString(this[1]),reader.readString(this[2])) }
    }

}
