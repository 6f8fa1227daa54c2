/*
 * Turns one response object into an InstrumentFragment by reading seven string fields in order.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads InstrumentFragment.FIELDS indices 0 to 6 in order, all as strings. Any null throws through
 * `!!`, so all seven are required.
 */
object InstrumentFragmentReader : (ResponseReader) -> InstrumentFragment {
    override fun invoke(reader: ResponseReader): InstrumentFragment {
        val field0 = InstrumentFragment.FIELDS[0]
        val __typename = reader.readString(field0)!!

        val field1 = InstrumentFragment.FIELDS[1]
        val iD = reader.readString(field1)!!

        val field2 = InstrumentFragment.FIELDS[2]
        val description = reader.readString(field2)!!

        val field3 = InstrumentFragment.FIELDS[3]
        val baseName = reader.readString(field3)!!

        val field4 = InstrumentFragment.FIELDS[4]
        val variantName = reader.readString(field4)!!

        val field5 = InstrumentFragment.FIELDS[5]
        val properties = reader.readString(field5)!!

        val field6 = InstrumentFragment.FIELDS[6]
        val brand = reader.readString(field6)!!

        // Arguments are matched by position, not by the local names. Index 1 goes to issuer, 2 to
        // issuerCountry, 3 to type, 4 to scheme, 5 to last4 and 6 to cardType.
        return InstrumentFragment(
            __typename = __typename,
            issuer = iD,
            issuerCountry = description,
            type = baseName,
            scheme = variantName,
            last4 = properties,
            cardType = brand
        )
    }
}
