/*
 * Converts a ResponseReader into PaymentTransactionFragment.Instrument for
 * PaymentTransactionFragment.fromResponse. A missing __typename or InstrumentFragment throws
 * through the non-null assertions.
 */
package app.fragments

import app.fragments.PaymentTransactionFragment.Instrument
import com.apollographql.apollo.api.internal.ResponseReader

object InstrumentMapper : (ResponseReader) -> Instrument {
  override fun invoke(reader: ResponseReader): Instrument {
    val __typename = reader.readString(Instrument.FIELDS[0])!!
    val instrumentFragment = reader.readFragment<InstrumentFragment>(Instrument.Fragments.FIELDS[0],
          InstrumentFragmentReader)!!
    return Instrument(__typename, Instrument.Fragments(instrumentFragment))
  }
}
